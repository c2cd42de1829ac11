/*
 * Data holder for one schedule grid entry: a title, date text and an image URL, which
 * ScheduleGridAdapter reads, plus an integer id.
 */
package unnamed;

public class ScheduleItem {

    private String title;
    private String imageUrl;
    private String date;
    private int Id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
