package app.bridge;

import android.widget.RelativeLayout;

import app.ads3.AdsProvider;
import engine.LoadingScreenDependencies;
import inject.DelegateProvider;

/**
 * Builds a DreamBubbleBinder. ActivityComponent passes the banner layout provider, the engine
 * messenger and the ads provider, in that order.
 */
public final class LayoutBindingProvider implements li.c_2<DreamBubbleBinder> {
    public final DelegateProvider layoutProvider;
    public final DelegateProvider dependenciesProvider;
    public final DelegateProvider adsProvider;

    public LayoutBindingProvider(DelegateProvider layoutProvider, DelegateProvider dependenciesProvider, DelegateProvider adsProvider) {
        this.layoutProvider = layoutProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.adsProvider = adsProvider;
    }

    @Override
    public final Object get() {
        // A new binder is built on every call. Any sharing has to come from the provider that
        // wraps this one.
        return new DreamBubbleBinder((RelativeLayout) this.layoutProvider.get(), (LoadingScreenDependencies) this.dependenciesProvider.get(), (AdsProvider) this.adsProvider.get());
    }
}
