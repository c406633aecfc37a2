package news;

/** One parsed news response (data) with the creatives that can be shown (creativeSet). */
public class NewsRequest {
    public final NewsData data;
    public CreativeSet creativeSet;

    public NewsRequest(NewsData data, CreativeSet creativeSet) {
        this.data = data;
        this.creativeSet = creativeSet;
    }

    @Override
    public String toString() {
        return "[NewsRequest: " + data + "]";
    }
}
