/*
 * Gson maps the home reply's "data" array onto slider images.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeImagesResponse extends BasicResponse {
    @SerializedName("data")
    public List<HomeImage> data;
}
