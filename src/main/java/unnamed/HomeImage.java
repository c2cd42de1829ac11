package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A slider image of the home screen: its file name on the server and when it last changed.
 */
public class HomeImage {
    @SerializedName("image_name")
    public String imageName;
    @SerializedName("modified_date")
    public String modifiedDate;
}
