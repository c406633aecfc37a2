package news;

/**
 * How much of a news response is downloaded before it is reported ready ("preCachStrgy"): ALL
 * waits for every creative's image, FIRST only for the first one (the rest load while shown).
 */
public enum PrecacheStrategy {
    ALL, FIRST;

    public static PrecacheStrategy from(String value) {
        for (PrecacheStrategy strategy : values()) {
            if (strategy.name().equalsIgnoreCase(value)) {
                return strategy;
            }
        }
        return ALL;
    }
}
