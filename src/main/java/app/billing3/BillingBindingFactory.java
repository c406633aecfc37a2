package app.billing3;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import ads.host.AdsProvider;

import antiaddiction.AntiAddiction;

import com.ixtenix.felis.billing.api.Billing;
import com.ixtenix.felis.billing.api.BillingApi;

import core.CoreComponentImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import engine.LoadingScreenDependencies;

/**
 * Builds the engine's store binding for the activity. The app's billing is loaded first, if this
 * is its first use, so the binding works on a ready billing graph.
 */
public final class BillingBindingFactory implements Factory<FelisBillingBinding> {

    public final Provider lifecycleProvider;
    public final Provider hostActivityProvider;
    public final Provider engineMessengerProvider;

    public BillingBindingFactory(Provider lifecycleProvider, Provider hostActivityProvider, Provider engineMessengerProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.hostActivityProvider = hostActivityProvider;
        this.engineMessengerProvider = engineMessengerProvider;
    }

    @Override
    public FelisBillingBinding get() {
        Activity activity = (Activity) hostActivityProvider.get();
        Billing billing = BillingApi.INSTANCE;
        billing.load(activity.getApplicationContext());
        ed.CoreComponent billingComponent = AdsProvider.Companion.getInstance().getCoreComponent();
        // The purchase restrictions for minors are the app's, read from its component.
        AntiAddiction antiAddiction = ((CoreComponentImpl) core.CoreComponent.get()).antiAddictionProvider.get();
        return new FelisBillingBinding(
                (Lifecycle) lifecycleProvider.get(),
                activity,
                billingComponent.appScope(),
                billing,
                (LoadingScreenDependencies) engineMessengerProvider.get(),
                billingComponent.analytics(),
                antiAddiction,
                billingComponent.mainDispatcher(),
                billingComponent.jsonParser()
        );
    }
}
