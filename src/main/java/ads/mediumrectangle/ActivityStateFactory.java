/*
 * Builds a new MediumRectangleImpl on every get() from the app scope, a dispatcher, an AdConfig
 * and the current Activity. The app scope is read straight from the scope provider's component
 * instead of through its get(). The other three come from their providers, and the two raw
 * providers must yield an AdConfig and an Activity or the casts throw ClassCastException.
 */
package ads.mediumrectangle;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import adconfig.AdConfig;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import ads.inventory.AdsGraph;
import com.ixtenix.felis.ads.mrec.MediumRectangle;

public final class ActivityStateFactory implements Factory<MediumRectangle> {

    public final AdsGraph.ScopeProvider moduleProvider;
    public final AdsGraph.DispatcherProvider handlerProvider;
    public final Provider networkProvider;
    public final Provider activityProvider;

    public ActivityStateFactory(AdsGraph.ScopeProvider moduleProvider, AdsGraph.DispatcherProvider handlerProvider, Provider networkProvider, Provider activityProvider) {
        this.moduleProvider = moduleProvider;
        this.handlerProvider = handlerProvider;
        this.networkProvider = networkProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public MediumRectangleImpl get() {
        CoroutineScope appScope = moduleProvider.component.appScope();
        CoroutineDispatcher mainDispatcher = (CoroutineDispatcher) handlerProvider.get();
        AdConfig adConfig = (AdConfig) networkProvider.get();
        Activity activity = (Activity) activityProvider.get();
        return new MediumRectangleImpl(appScope, mainDispatcher, adConfig, activity);
    }
}
