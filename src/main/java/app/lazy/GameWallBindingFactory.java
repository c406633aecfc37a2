/*
 * Assembles a new GameWallBindingImpl on every get() from five injected providers (activity,
 * loading-screen dependencies, billing binding, ads provider and extensions binding) and three
 * objects taken from static holders: the default and app coroutine scopes and the JSON parser. The
 * injected providers are untyped, so each result is cast, and a provider yielding another type
 * makes get() throw ClassCastException.
 */
package app.lazy;

import android.app.Activity;

import com.ixtenix.engine.billing.BillingBinding;
import com.ixtenix.engine.gamewall.GameWallBindingImpl;

import app.di.ActivityProvider;
import app.di.AppScopeProvider;
import app.di.DefaultScopeProvider;
import app.di.JsonParserProvider;

import engine.LoadingScreenDependencies;

import app.extensions.ExtensionsBinding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import app.ads3.AdsProvider;

import json.JsonParser;

public final class GameWallBindingFactory implements Factory<com.ixtenix.engine.gamewall.GameWallBinding> {

    public final ActivityProvider activityProvider;
    /**
     * Yields the LoadingScreenDependencies passed as the binding's second argument.
     */
    public final Provider billingConfigProvider;
    public final Provider billingBindingProvider;
    public final Provider adProvider;
    /**
     * Yields the ExtensionsBinding passed as the binding's fifth argument.
     */
    public final Provider userProvider;

    public GameWallBindingFactory(ActivityProvider activityProvider, Provider billingConfigProvider, Provider billingBindingProvider, Provider adProvider, Provider userProvider) {
        this.activityProvider = activityProvider;
        this.billingConfigProvider = billingConfigProvider;
        this.billingBindingProvider = billingBindingProvider;
        this.adProvider = adProvider;
        this.userProvider = userProvider;
    }

    @Override
    public com.ixtenix.engine.gamewall.GameWallBinding get() {
        Activity activity = (Activity) activityProvider.get();
        LoadingScreenDependencies loadingScreenDependencies = (LoadingScreenDependencies) billingConfigProvider.get();
        BillingBinding binding = (BillingBinding) billingBindingProvider.get();
        AdsProvider ads = (AdsProvider) adProvider.get();
        ExtensionsBinding user = (ExtensionsBinding) userProvider.get();
        // These three come from static holders rather than the constructor, so they cannot be
        // substituted through this factory.
        CoroutineScope defaultScope = (CoroutineScope) DefaultScopeProvider.SingletonHolder.INSTANCE.get();
        CoroutineScope appScope = (CoroutineScope) AppScopeProvider.SingletonHolder.INSTANCE.get();
        JsonParser jsonParser = (JsonParser) JsonParserProvider.InstanceHolder.INSTANCE.get();
        return new GameWallBindingImpl(activity, loadingScreenDependencies, binding, ads, user, defaultScope, appScope, jsonParser);
    }
}
