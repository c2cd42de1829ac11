package unnamed;

import retrofit.RetrofitError;

/**
 * Why a request failed: the HTTP status (0 when no answer came) and the error's message.
 */
public class ErrorResponse {
    public final int status;
    public final String message;

    public ErrorResponse(RetrofitError error) {
        this.status = error.getResponse() != null ? error.getResponse().getStatus() : 0;
        this.message = error.getMessage();
    }
}
