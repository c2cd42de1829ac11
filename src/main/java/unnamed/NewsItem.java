/*
 * Plain data holder for a news entry: a title, a description that NewsListAdapter renders as HTML,
 * and an id that the adapter returns as the item id.
 */
package unnamed;

public class NewsItem {

    private String title;
    private String description;
    private long newsId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getNewsId() {
        return newsId;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }
}
