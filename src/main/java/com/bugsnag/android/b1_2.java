package com.bugsnag.android;

/**
 * Error event wrapper; all data and serialization live in the wrapped d1_2.
 */
@SuppressWarnings("CanBeFinal")
public final class b1_2 implements t1_2.a_2 {

    public final d1_2 a;

    public b1_2(Throwable throwable,
                u6.g_2 config,
                t2_2 handledState,
                c2_2 metadataState,
                p1_2 severityReasonProcessor,
                Logger logger) {
        this(new d1_2(throwable, config, handledState, metadataState, severityReasonProcessor), logger);
    }

    /**
     * The logger is accepted but not stored.
     */
    public b1_2(d1_2 event, Logger logger) {
        this.a = event;
    }

    /**
     * Add custom metadata to this error
     *
     * @param tab      the tab to store metadata against
     * @param key      the metadata key
     * @param value    the metadata value
     */
    public final void a(String tab,
                        String key,
                        Object value) {
        // Writes into the wrapped event, so the value appears when it is next streamed.
        a.c.a(tab, key, value);
    }

    @Override
    public final void toStream(t1_2 writer) {
        a.toStream(writer);
    }
}
