package sdk.util;

import android.content.Context;

import org.json.JSONObject;

import sdk.state.SdkState;

/**
 * Stand-in for the one-key login vendor SDK's result text: the JSON string its callbacks hand to
 * the app along with each result code.
 */
public final class ResultFormatter {
    private ResultFormatter() {
    }

    /** A successful step: its code, the carrier's answer and the carrier. */
    public static String formatSuccess(Context context, String result, int innerCode) {
        return toJson(innerCode, result, "", SdkState.carrier);
    }

    /** A failed step: the carrier's code and text, the SDK's message and the carrier. */
    public static String formatFailure(int innerCode, String innerMessage, String message, String carrier) {
        return toJson(innerCode, innerMessage, message, carrier);
    }

    /** A failed token request: its code, the detail and the SDK's message. */
    public static String formatAuthFailure(int innerCode, String innerMessage, String message) {
        return toJson(innerCode, innerMessage, message, SdkState.carrier);
    }

    private static String toJson(int innerCode, String innerMessage, String message, String carrier) {
        JSONObject json = new JSONObject();
        try {
            json.put("innerCode", innerCode);
            json.put("innerDesc", innerMessage == null ? "" : innerMessage);
            json.put("message", message == null ? "" : message);
            json.put("operator", carrier == null ? "" : carrier);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
