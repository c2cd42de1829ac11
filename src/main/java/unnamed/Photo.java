/*
 * Gson reads each photo's image URL from the JSON field image_url.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class Photo {
    @SerializedName("image_url")
    public String imageUrl;
}
