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
}
