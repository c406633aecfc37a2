/*
 * Assembles a FelisInventoryBinding for Dagger. Each get() reads one value from ten of the eleven
 * constructor-supplied providers and four more from static holders. It wraps the eleventh,
 * inventoryProvider, in a lazy and passes all fifteen values by position to a new binding. Nothing
 * is cached here, so every get() builds a fresh binding.
 */
package app.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import ads.engine.EngineAdapterFactory;

import app.ads3.AdsProvider;

import analytics.Analytics;

import app.di.ClientProvider;
import app.di.ConfigProvider;
import app.di.JsonParserProvider;
import app.di.NavigatorProvider;
import app.di.PreferencesProvider;

import appstate.AppStateTracker;

import com.ixtenix.engine.billing.BillingBinding;
import com.ixtenix.engine.inventory.InventoryBinding;
import com.ixtenix.engine.loadingscreen.LoadingScreenBinding;
import com.ixtenix.felis.core.config.Config;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import engine.LoadingScreenDependencies;

import json.JsonParser;

import app.scoped.ServiceInterface;

public final class AdsComponentProvider implements Factory<FelisInventoryBinding> {
    /**
     * Activity and context come from Factory instances, viewModelProvider is a NavigatorProvider,
     * and the other eight are Provider; get() treats them all alike.
     */
    public final Factory activityProvider;
    /**
     * Field names do not match what get() casts their values to: settingsProvider yields an
     * AdsProvider, configProvider yields LoadingScreenDependencies, prefsProvider yields an
     * EngineAdapterFactory, and viewModelProvider yields a ServiceInterface.
     */
    public final Provider settingsProvider;
    public final Provider layoutProvider;
    public final Provider configProvider;
    public final Provider billingProvider;
    public final Provider prefsProvider;
    public final Factory contextProvider;
    public final Provider promoNewsProvider;
    /**
     * get() never calls this provider directly; it wraps it in a lazy, so the inventory binding is
     * first obtained when the built binding asks for it.
     */
    public final Provider inventoryProvider;
    public final Provider loadingScreenProvider;
    public final NavigatorProvider viewModelProvider;

    public AdsComponentProvider(Factory activityProvider, Provider settingsProvider, Provider layoutProvider, Provider configProvider, Provider billingProvider, Provider prefsProvider, Factory contextProvider, Provider promoNewsProvider, Provider inventoryProvider, Provider loadingScreenProvider, NavigatorProvider viewModelProvider) {
        this.activityProvider = activityProvider;
        this.settingsProvider = settingsProvider;
        this.layoutProvider = layoutProvider;
        this.configProvider = configProvider;
        this.billingProvider = billingProvider;
        this.prefsProvider = prefsProvider;
        this.contextProvider = contextProvider;
        this.promoNewsProvider = promoNewsProvider;
        this.inventoryProvider = inventoryProvider;
        this.loadingScreenProvider = loadingScreenProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public FelisInventoryBinding get() {
        // Each cast throws ClassCastException if a provider is wired to an object of another type,
        // so the graph must supply exactly these types.
        FragmentActivity activity = (FragmentActivity) this.activityProvider.get();
        AdsProvider adsProvider = (AdsProvider) this.settingsProvider.get();
        RelativeLayout relativeLayout = (RelativeLayout) this.layoutProvider.get();
        // Config, Analytics, AppStateTracker and JsonParser come from static holders rather than
        // constructor arguments, so this factory's constructor cannot replace them.
        Config config = (Config) ConfigProvider.SingletonHolder.INSTANCE.get();
        LoadingScreenDependencies loadingScreenDependencies = (LoadingScreenDependencies) this.configProvider.get();
        BillingBinding billingBinding = (BillingBinding) this.billingProvider.get();
        Analytics analytics = (Analytics) PreferencesProvider.SingletonHolder.INSTANCE.get();
        AppStateTracker appStateTracker = (AppStateTracker) ClientProvider.SingletonHolder.INSTANCE.get();
        EngineAdapterFactory engineAdapterFactory = (EngineAdapterFactory) this.prefsProvider.get();
        Context context = (Context) this.contextProvider.get();
        InventoryBinding.PromoNewsBinding promoNewsBinding = (InventoryBinding.PromoNewsBinding) this.promoNewsProvider.get();
        // DoubleCheck.lazy defers the first inventoryProvider.get() until the binding needs it,
        // then reuses that value; a new Lazy is made on each get(), so this caching is per
        // binding.
        Lazy providerB = DoubleCheck.lazy(this.inventoryProvider);
        JsonParser jsonParser = (JsonParser) JsonParserProvider.InstanceHolder.INSTANCE.get();
        LoadingScreenBinding loadingScreenBinding = (LoadingScreenBinding) this.loadingScreenProvider.get();
        ServiceInterface serviceInterface = (ServiceInterface) this.viewModelProvider.get();
        // Argument order must match the FelisInventoryBinding constructor; FragmentActivity is
        // itself a Context, so swapping activity and context would still compile.
        return new FelisInventoryBinding(activity, adsProvider, relativeLayout, config, loadingScreenDependencies, billingBinding, analytics, appStateTracker, engineAdapterFactory, context, promoNewsBinding, providerB, jsonParser, loadingScreenBinding, serviceInterface);
    }
}
