package app.providers;

import analytics.Analytics;
import lc.AnalyticsInternal;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsProvider implements Factory<Analytics> {

    public final Provider internalProvider;


    public AnalyticsProvider(final Provider internalProvider) {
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
