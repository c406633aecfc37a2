/*
 * Holds one news response: display and caching settings plus a raw list of creatives. toJson
 * writes it under short keys, and each creative serializes itself into the "cs" array. Analytics
 * events in NewsInteraction and BaseNewsEventReporter use that JSON as their payload. toString
 * gives a readable summary of a subset of the fields.
 */
package news;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsData {
  /**
   * A value of 0 is left out of the JSON rather than written.
   */
  public int maxConcurrentPrepare;
  public PrecacheStrategy precacheStrategy;
  public boolean swipingEnabled;
  public boolean shouldCloseOnClick;
  /**
   * A raw list of CreativeData. NewsManager.hasUnavailableCreative casts its elements to
   * NewsCreativeData and needs the list non-null.
   */
  public ArrayList creatives;
  public boolean landscapeMode;
  public boolean videoMode;
  public int cacheBudget;
  public boolean unlockCloseSwipeCount;
  public boolean showFullScreenCount;
  public boolean toggleFullScreenTime;
  public boolean showAdLabel;
  public boolean panoramicMode;

  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      int maxConcurrent = this.maxConcurrentPrepare;
      if (maxConcurrent != 0) {
        json.put("maxConcPrep", maxConcurrent);
      }
      // precacheStrategy must be set, because a null value throws NullPointerException, which the
      // JSONException catch does not handle.
      json.put("preCachStrgy", this.precacheStrategy.toString());
      json.put("swpEnbld", this.swipingEnabled);
      json.put("xClkEnbld", this.shouldCloseOnClick);
      json.put("showAdLabel", this.showAdLabel);
      // A null list leaves out the "cs" key, while an empty list writes an empty array.
      if (this.creatives != null) {
        JSONArray array = new JSONArray();
        for (int index = 0; index < this.creatives.size(); index++) {
          // Each creative uses its own toJson, so NewsCreativeData elements add their news fields
          // to the base ones.
          array.put(((CreativeData) this.creatives.get(index)).toJson());
        }
        json.put("cs", array);
      }
      json.put("lM", this.landscapeMode);
      json.put("vM", this.videoMode);
      json.put("rC", this.panoramicMode);
      json.put("cBD", this.cacheBudget);
      json.put("uCSC", this.unlockCloseSwipeCount);
      json.put("sFSC", this.showFullScreenCount);
      json.put("tFST", this.toggleFullScreenTime);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return json;
  }

  @Override
  public String toString() {
    String creativesString;
    Integer maxConcurrent = this.maxConcurrentPrepare;
    PrecacheStrategy strategy = this.precacheStrategy;
    Boolean swiping = this.swipingEnabled;
    Boolean closeOnClick = this.shouldCloseOnClick;
    Boolean landscape = this.landscapeMode;
    Boolean video = this.videoMode;
    Collection<CreativeData> collection = this.creatives;
    // For example, two creatives a and b give a.toString() + "," + b.toString(), and a null or
    // empty list gives "". cacheBudget, showAdLabel and the count flags are not shown in this
    // summary.
    if (collection != null && !collection.isEmpty()) {
      StringBuilder sb = new StringBuilder();
      Iterator<CreativeData> it = collection.iterator();
      while (it.hasNext()) {
        sb.append("");
        sb.append(it.next());
        sb.append("");
        if (it.hasNext()) {
          sb.append(",");
        }
      }
      creativesString = sb.toString();
    } else {
      creativesString = "";
    }
    return String.format("[NewsData: MaxConcurrentPrepare=%d, PrecacheStrategy=%s, IsSwipingEnabled=%b, ShouldCloseOnClick=%b, LandscapeMode=%b, VideoMode=%b, Creatives=%s, PanoramicMode=%b]", new Object[]{maxConcurrent, strategy, swiping, closeOnClick, landscape, video, creativesString, Boolean.valueOf(this.panoramicMode)});
  }
}
