package settings;

/** Stand-in for the carrier quick-login SDK's holder of its config source. */
public final class ConfigHolder {
    public final Object source;

    public ConfigHolder(Object source) {
        this.source = source;
    }
}
