package app.settings;

import app.util2.Logger;

public final class AppSettings {
    public static AppSettings instance;
    public static String stringValueB;
    public static String stringValueC;
    public static String stringValueD;
    public static String stringValueE;
    public static boolean flag;
    public static String stringValueG;
    /** The tag the channel SDK's response cache stores entries under. */
    public static String cacheTag;

    static {
        // Reading the flag makes sure its class is initialised first.
        boolean buildFlag = Logger.INSTANCE.getEnabled();
    }

    /**
     * The second null check inside the lock stops two threads from both creating an instance.
     */
    public static AppSettings getInstance() {
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new AppSettings();
                }
            }
        }
        return instance;
    }
}
