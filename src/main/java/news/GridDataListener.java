package news;

import java.util.Date;

import org.json.JSONObject;

/** A listener of NewsGridDataProxy: gets each new grid (config) JSON. */
public interface GridDataListener {
    void onDataReceived(JSONObject json, Date lastUpdated, boolean loaded);
}
