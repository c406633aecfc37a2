package app.phone;

import android.content.Context;

/**
 * One shared instance field; nothing here creates it or guards concurrent access.
 */
public final class SdkHolder {

    public static SdkHolder instance;
    public boolean initialized;
    public NetworkProbe provider;
    public Context appContext;
    /** The maker's id service to use, chosen from the manufacturer by OaidRunnable; -1 (unknown) picks none. */
    public static int vendorType = -1;

    /** True for null, "", whitespace only and the text "null": what a vendor service gives when it has no id. */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }
}
