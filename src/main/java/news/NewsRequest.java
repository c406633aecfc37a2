package news;

/** One parsed news response (data) with the creatives that can be shown (creativeSet). */
public class NewsRequest {
    public final NewsData data;
    public CreativeSet creativeSet;
    /** The engine placement the manual news was opened on with this request; null for none. */
    public String placement;

    public NewsRequest(NewsData data, CreativeSet creativeSet) {
        this.data = data;
        this.creativeSet = creativeSet;
    }

    @Override
    public String toString() {
        return "[NewsRequest: " + data + "]";
    }
}
