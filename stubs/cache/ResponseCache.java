package cache;

import org.json.JSONObject;

/**
 * Stand-in for the carrier operator SDK's response cache entries: one JSON entry per answer,
 * kept under a key per request kind.
 */
public final class ResponseCache {
    private ResponseCache() {
    }

    /** The entry kept for an answer: its message, encrypted data, signature and the cache tag. */
    public static String buildEntry(String message, String data, String sign, String tag) {
        try {
            JSONObject entry = new JSONObject();
            entry.put("msg", message);
            entry.put("data", data);
            entry.put("sign", sign);
            entry.put("tag", tag);
            entry.put("time", System.currentTimeMillis());
            return entry.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The preferences key of request kind [kind]. */
    public static String cacheKey(int kind) {
        return "response_cache_" + kind;
    }
}
