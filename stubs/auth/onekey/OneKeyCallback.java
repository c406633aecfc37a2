package auth.onekey;

/**
 * Stand-in for the one-key login vendor SDK's hook type the app can set (too many attempts,
 * a permission the player refused): told the code and the vendor's text.
 */
public interface OneKeyCallback {
    void onCallback(int code, String result);
}
