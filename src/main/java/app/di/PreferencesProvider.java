/*
 * Returns the analytics singleton from Analytics.getInstance() on each call and fails through
 * checkNotNullFromProvides when it is null; SingletonHolder holds one shared provider under two
 * names.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class PreferencesProvider implements Factory<analytics.Analytics> {
    @Override
    public analytics.Analytics get() {
        analytics.Analytics analyticsService = analytics.Analytics.getInstance();
        Preconditions.checkNotNullFromProvides(analyticsService);
        return analyticsService;
    }

    public static final class SingletonHolder {
        public static final PreferencesProvider instance = new PreferencesProvider();

        public static final PreferencesProvider INSTANCE = instance;
    }
}
