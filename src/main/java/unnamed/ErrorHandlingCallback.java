package unnamed;

import retrofit.Callback;
import retrofit.RetrofitError;

/**
 * A server callback whose failures, network or HTTP, all reach handleError.
 */
public abstract class ErrorHandlingCallback<T> implements Callback<T> {

    @Override
    public void failure(RetrofitError error) {
        handleError(new ErrorResponse());
    }

    public abstract void handleError(ErrorResponse error);
}
