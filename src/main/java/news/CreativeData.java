package news;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The common part of one news creative, as parsed by NewsCreativeParser and written back by toJson
 * for analytics.
 */
public class CreativeData {
    public String id;
    public int index;
    public Date timestamp;
    public String backgroundImageUrl;
    public ImagePosition backgroundImagePosition;
    public String overlayImageUrl;
    public ImagePosition overlayImagePosition;
    public String impressionUrl;
    public String clickUrl;
    public String actionUrl;
    public String videoUrl;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("idx", index);
            if (timestamp != null) {
                json.put("ts", timestamp.getTime());
            }
            json.put("bIU", backgroundImageUrl);
            json.put("oIU", overlayImageUrl);
            json.put("vU", videoUrl);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return json;
    }

    @Override
    public String toString() {
        return String.format("[CreativeData: Id=%s, Index=%d, Timestamp=%s, BackgroundImageUrl=%s, OverlayImageUrl=%s, ClickUrl=%s, ActionUrl=%s, VideoUrl=%s]",
                id, index, timestamp, backgroundImageUrl, overlayImageUrl, clickUrl, actionUrl, videoUrl);
    }
}
