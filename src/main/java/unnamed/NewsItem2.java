package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One school event as the events list shows it.
 */
public class NewsItem2 {
    @SerializedName("title")
    public String title;
    @SerializedName("date")
    public String date;
}
