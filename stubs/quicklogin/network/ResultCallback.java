package quicklogin.network;

import org.json.JSONObject;

/**
 * Stand-in for the carrier quick-login SDK's answer callback: the result code, the answer and
 * its message.
 */
public interface ResultCallback {
    void onResponse(String code, JSONObject result, String message);
}
