package quicklogin.prefs;

/**
 * Stand-in for the carrier quick-login SDK's preference key naming: every key is kept under the
 * SDK's prefix, so its entries cannot collide with other keys in the file.
 */
public final class KeyUtils {
    private KeyUtils() {
    }

    public static String encode(String key) {
        return "quick_login_" + key;
    }
}
