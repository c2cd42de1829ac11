package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A photo album of the gallery; its id asks the server for the album's photos.
 */
public class Event {
    @SerializedName("event_id")
    public String eventId;
    @SerializedName("event_name")
    public String eventName;
    @SerializedName("event_date")
    public String eventDate;
}
