/*
 * Builds a `DreamBubbleBinder` from a `RelativeLayout`, the engine's `LoadingScreenDependencies`
 * and an `AdsProvider`, each pulled from its provider at call time. The factory caches nothing
 * itself; `ActivityComponent` wraps it in `DoubleCheck` to get one binder per component.
 */
package app.bridge;

import android.widget.RelativeLayout;

import app.ads3.AdsProvider;
import engine.LoadingScreenDependencies;

public final class LayoutBindingProvider implements dagger.internal.Factory<DreamBubbleBinder> {
    public final dagger.internal.Provider layoutProvider;
    public final dagger.internal.Provider dependenciesProvider;
    public final dagger.internal.Provider adsProvider;

    public LayoutBindingProvider(dagger.internal.Provider layoutProvider, dagger.internal.Provider dependenciesProvider, dagger.internal.Provider adsProvider) {
        this.layoutProvider = layoutProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.adsProvider = adsProvider;
    }

    @Override
    public final DreamBubbleBinder get() {
        // The three casts fail with `ClassCastException` at this call if a provider was wired to a
        // different type.
        return new DreamBubbleBinder((RelativeLayout) this.layoutProvider.get(), (LoadingScreenDependencies) this.dependenciesProvider.get(), (AdsProvider) this.adsProvider.get());
    }
}
