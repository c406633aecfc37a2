package app.di;

import androidx.core.view.f1_2;

public final class PreferencesProvider implements inject.Provider<analytics.Analytics> {
    @Override
    public analytics.Analytics get() {
        // Despite the class name, this provides the Analytics service taken from CoreLocator.
        analytics.Analytics analyticsService = locator.CoreLocator.getAnalytics();
        f1_2.j(analyticsService);
        return analyticsService;
    }

    public static final class SingletonHolder {
        public static final PreferencesProvider instance = new PreferencesProvider();
    }
}
