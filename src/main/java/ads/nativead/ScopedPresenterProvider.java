package ads.nativead;

import android.app.Activity;

import ads.config.AdConfig;
import ads.inventory.AdsGraph;
import inject.DelegateProvider;

public final class ScopedPresenterProvider implements li.c_2<NativeAdImpl> {
    public final AdsGraph.ScopeProvider scopeProvider;
    public final AdsGraph.DispatcherProvider dispatcherProvider;
    public final DelegateProvider adConfigProvider;
    public final DelegateProvider activityProvider;

    public ScopedPresenterProvider(AdsGraph.ScopeProvider scopeProvider, AdsGraph.DispatcherProvider dispatcherProvider, DelegateProvider adConfigProvider, DelegateProvider activityProvider) {
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.adConfigProvider = adConfigProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public final Object get() {
        // The scope is read from the component directly rather than through a get() call, so it is
        // fetched again for every presenter.
        qj.f_2 scope = this.scopeProvider.component.getScope();
        // Every call builds a new NativeAdImpl. A provider that yields another type fails here
        // with ClassCastException.
        return new NativeAdImpl(scope, (kotlinx.coroutines.e_2) this.dispatcherProvider.get(), (AdConfig) this.adConfigProvider.get(), (Activity) this.activityProvider.get());
    }
}
