package autonews;

import android.content.SharedPreferences;

import ads.inventory.AdsGraph;

import dagger.internal.Factory;

/**
 * Creates the AutoNewsLoader on the app's shared preferences.
 */
public final class AutoNewsLoaderFactory implements Factory<AutoNewsLoader> {

    public final AdsGraph.PreferencesProvider preferencesProvider;

    public AutoNewsLoaderFactory(AdsGraph.PreferencesProvider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AutoNewsLoader get() {
        return new AutoNewsLoader((SharedPreferences) preferencesProvider.get());
    }
}
