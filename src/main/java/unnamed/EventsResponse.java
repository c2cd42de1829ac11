/*
 * Gson maps the events reply's "data" array onto NewsItem2 rows.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventsResponse extends BasicResponse {
    @SerializedName("data")
    public List<NewsItem2> data;
}
