package auth.onekey;

/**
 * Stand-in for the one-key login vendor SDK's store of the looks the auth page opens with:
 * portrait, landscape, or a default when the app set none.
 */
public final class PolicyStore {
    private static volatile PolicyStore instance;

    public volatile PolicyHolder defaultHolder;
    public volatile PolicyHolder primary;
    public volatile PolicyHolder secondary;

    public static PolicyStore getInstance() {
        if (instance == null) {
            synchronized (PolicyStore.class) {
                if (instance == null) {
                    instance = new PolicyStore();
                }
            }
        }
        return instance;
    }

    /** The look for the given orientation, falling back to the other one and then the default. */
    public PolicyHolder forOrientation(boolean landscape) {
        PolicyHolder holder = landscape ? (secondary != null ? secondary : primary) : (primary != null ? primary : secondary);
        return holder != null ? holder : defaultHolder;
    }
}
