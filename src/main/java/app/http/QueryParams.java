/*
 * Holds the parts of an HTTP request (method, sorted parameters, url, headers, body, listener) and
 * turns a sorted parameter map into a URL-encoded query string. Because the parameters sit in a
 * TreeMap, the query string lists keys in ascending order.
 */
package app.http;

import payload.RequestBody;

import debug.DebugFlags;

import sdk.util.ListFactory;

import requests.RequestCallbacks;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class QueryParams<T> implements Serializable {
    public static final Boolean DEBUG_ENABLED = DebugFlags.ENABLED;
    public String method;
    public TreeMap<String, Object> sortedParams;
    public String url;
    public RequestCallbacks.ResponseListener listener;
    public RequestBody body;
    public HashMap<String, Object> headers;

    /**
     * Returns null for a null map; otherwise joins each entry that has a non-null value and a key
     * accepted by ListFactory.isValidKey as key=value, URL-encoding only the value in UTF-8.
     * Example: {a=1, b="x y"} with both keys accepted gives a=1&b=x+y.
     */
    public static String buildQueryString(TreeMap treeMap) throws Exception {
        StringBuilder builder = null;
        if (treeMap != null) {
            try {
                builder = new StringBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (value != null && ListFactory.isValidKey(key)) {
                        String encoded = URLEncoder.encode(value.toString(), "UTF-8");
                        boolean debugEnabled = DebugFlags.ENABLED;
                        builder.append(key);
                        builder.append("=");
                        builder.append(encoded);
                        builder.append("&");
                    }
                }
                // Drops the trailing '&'. If no entry qualified, the builder is empty and
                // deleteCharAt(-1) throws, which the catch turns into the fixed-message Exception.
                builder.deleteCharAt(builder.length() - 1);
            } catch (Exception e) {
                e.getMessage();
                DEBUG_ENABLED.booleanValue();
                throw new Exception("http\u8bf7\u6c42\u53c2\u6570\u51fa\u9519");
            }
        }
        if (builder != null) {
            return builder.toString();
        }
        return null;
    }
}
