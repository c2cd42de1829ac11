package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The school server's answer to a form: code 0 is success, any other code a failure that the
 * message explains.
 */
public class BasicResponse {
    @SerializedName("response_code")
    public int responseCode;
    @SerializedName("message")
    public String message;
}
