package app.settings;

import kh.b_2;

public final class AppSettings {
    public static AppSettings instance;
    public static String stringValueB;
    public static String stringValueC;
    public static String stringValueD;
    public static String stringValueE;
    public static boolean flag;
    public static String stringValueG;

    static {
        // Reading the flag makes sure its class is initialised first.
        boolean buildFlag = b_2.a;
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
