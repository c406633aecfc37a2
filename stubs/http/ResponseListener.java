package http;

/**
 * Stand-in for the carrier operator SDK's gateway answer listener: an answer with its code,
 * message, (encrypted) data, signature and network type, or an error.
 */
public interface ResponseListener {
    void onResponse(int code, String message, String data, String sign, int networkType);

    void onError(int type, int code, String message);
}
