package oaid;

/**
 * Stand-in for the OAID SDK's in-memory cache of the last id obtained ("" until one arrives).
 */
public final class OaidCache {
    private static final OaidCache INSTANCE = new OaidCache();

    public volatile String oaid = "";

    public static OaidCache getInstance() {
        return INSTANCE;
    }
}
