package app.providers;

import lc.Analytics;
import lc.AnalyticsInternal;

public final class AnalyticsProvider implements li.c_2<Analytics> {

    public final li.e_2 internalProvider;


    public AnalyticsProvider(final li.e_2 internalProvider) {
        this.internalProvider = internalProvider;
    }


    /**
     * Returns the internal analytics object itself under its Analytics type. No wrapper is
     * created.
     */
    @Override
    public Analytics get() {
        final AnalyticsInternal internal = (AnalyticsInternal) internalProvider.get();
        return internal;
    }
}
