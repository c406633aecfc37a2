/*
 * Builds a native ad for each request. `get()` takes the coroutine scope straight from the scope
 * provider's component. It resolves the dispatcher, ad config and activity from their providers on
 * every call. Nothing is cached, so each call returns a new `NativeAdImpl` built from whatever
 * those four sources hold at that moment.
 */
package ads.nativead;

import android.app.Activity;

import adconfig.AdConfig;
import ads.inventory.AdsGraph;
import com.ixtenix.felis.ads.nat.NativeAd;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedPresenterProvider implements Factory<NativeAd> {
    public final AdsGraph.ScopeProvider scopeProvider;
    public final AdsGraph.DispatcherProvider dispatcherProvider;
    /**
     * Untyped provider; `get()` casts its result to `AdConfig`, so a provider of another type
     * fails with `ClassCastException` at that point.
     */
    public final Provider adConfigProvider;
    public final Provider activityProvider;

    public ScopedPresenterProvider(AdsGraph.ScopeProvider scopeProvider, AdsGraph.DispatcherProvider dispatcherProvider, Provider adConfigProvider, Provider activityProvider) {
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.adConfigProvider = adConfigProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public final NativeAdImpl get() {
        // The scope is read from the provider's component field rather than through a `get()`
        // call, so no provider-level caching applies to it.
        CoroutineScope scope = this.scopeProvider.component.getScope();
        return new NativeAdImpl(scope, (CoroutineDispatcher) this.dispatcherProvider.get(), (AdConfig) this.adConfigProvider.get(), (Activity) this.activityProvider.get());
    }
}
