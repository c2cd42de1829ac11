package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The student's record that a known GR number logs in to.
 */
public class LoginResponse extends BasicResponse {
    @SerializedName("user_id")
    public String userId;
    @SerializedName("gr_no")
    public String grNo;
    @SerializedName("name")
    public String name;
    @SerializedName("standard")
    public String standard;
}
