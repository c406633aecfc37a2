/*
 * Supplies Analytics by returning, as the interface, the AnalyticsImpl from the wrapped provider;
 * nothing is built here.
 */
package app.providers;

import analytics.Analytics;
import analytics.AnalyticsImpl;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsProvider implements Factory<Analytics> {

    public final Provider internalProvider;


    public AnalyticsProvider(final Provider internalProvider) {
        this.internalProvider = internalProvider;
    }


    @Override
    public Analytics get() {
        // Any other type from the provider throws ClassCastException.
        final AnalyticsImpl internal = (AnalyticsImpl) internalProvider.get();
        return internal;
    }
}
