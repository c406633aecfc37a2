/*
 * Holds the latest grid JSON with its loaded flag and update time, and passes each new JSON to
 * registered GridDataListener objects. NewsManager registers itself here and reads cachedJson and
 * initialized during init. The reporters read cachedJson when sending error details.
 */
package news;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Date;

import logging.Logger;
import logging.LoggerFactory;
import org.json.JSONObject;

public final class NewsGridDataProxy {
  public static final Logger LOG = LoggerFactory.getLogger("NewsGridDataProxy");
  public Context context;
  public SharedPreferences prefs;
  /**
   * Every add, remove and copy synchronizes on this list itself.
   */
  public final ArrayList listeners = new ArrayList();
  public boolean loaded;
  public boolean initialized;
  public Date lastUpdated;
  public JSONObject cachedJson;

  /**
   * Keeps a new grid JSON (the downloaded config) and hands it to every listener. Called on the
   * main thread.
   */
  public final void update(JSONObject json, boolean loaded) {
    cachedJson = json;
    this.loaded = loaded;
    lastUpdated = new Date();
    // Becomes true on the first update and is never reset here; NewsManager.init clears its file
    // cache when this is true.
    initialized = true;
    ArrayList copy;
    synchronized(listeners) {
      // Listeners are called on a copy, outside the lock, so a listener may add or remove
      // listeners during the callback.
      copy = new ArrayList(listeners);
    }
    for (Object listener : copy) {
      ((GridDataListener) listener).onDataReceived(json, lastUpdated, loaded);
    }
  }

  /**
   * ArrayList.remove drops only the first matching entry, so a manager added twice stays
   * registered once.
   */
  public final void removeListener(NewsManager newsManager) {
    synchronized(listeners) {
      listeners.remove(newsManager);
    }
  }

  /**
   * There is no duplicate check, so adding the same manager twice makes it receive every update
   * twice.
   */
  public final void addListener(NewsManager newsManager) {
    synchronized(listeners) {
      listeners.add(newsManager);
    }
  }
}
