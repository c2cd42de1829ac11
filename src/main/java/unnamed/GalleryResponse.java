/*
 * Gson maps the gallery reply's "data" array onto its albums.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GalleryResponse extends BasicResponse {
    @SerializedName("data")
    public List<Event> data;
}
