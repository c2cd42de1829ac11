/*
 * Gson maps a catalogue reply's "data" array onto a list of photos.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatalogueResponse extends BasicResponse {
    @SerializedName("data")
    public List<Photo> data;
}
