package app.billing3;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import ads.host.AdsProvider;
import ads.host.BillingComponent;

import antiaddiction.AntiAddiction;

import com.ixtenix.engine.billing.BillingBinding;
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
public final class BillingBindingFactory implements Factory<BillingBinding> {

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
        BillingComponent billingComponent = AdsProvider.Companion.getInstance();
        CoreComponentImpl core = (CoreComponentImpl) billingComponent.getCoreComponent();
        // The purchase restrictions for minors are the app's, read from its component.
        AntiAddiction antiAddiction = core.antiAddictionProvider.get();
        return new FelisBillingBinding(
                (Lifecycle) lifecycleProvider.get(),
                activity,
                billingComponent.scopeProvider.get(),
                billing,
                (LoadingScreenDependencies) engineMessengerProvider.get(),
                billingComponent.reportProvider.get(),
                antiAddiction,
                core.getMainDispatcher(),
                core.getJsonParser()
        );
    }
}
