package app.promo;

import app.ads3.AdsProvider;
import app.di.AppScopeProvider;
import app.di.BillingProvider;
import app.di.ConnectivityProvider;

import com.ixtenix.engine.inventory.InventoryBinding;
import com.ixtenix.felis.billing.api.Billing;
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;

import engine.LoadingScreenDependencies;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the engine's promo news binding on the activity's ads, with the legacy news manager as its
 * fallback. Billing, connectivity and the app scope come from the app-wide holders.
 */
public final class PromoNewsBindingFactory implements Factory<InventoryBinding.PromoNewsBinding> {

    public final Provider engineMessengerProvider;
    public final Provider newsBindingProvider;
    public final Provider adsProvider;

    public PromoNewsBindingFactory(Provider engineMessengerProvider, Provider newsBindingProvider, Provider adsProvider) {
        this.engineMessengerProvider = engineMessengerProvider;
        this.newsBindingProvider = newsBindingProvider;
        this.adsProvider = adsProvider;
    }

    @Override
    public InventoryBinding.PromoNewsBinding get() {
        LoadingScreenDependencies engineMessenger = (LoadingScreenDependencies) engineMessengerProvider.get();
        NewsBinding legacyPromoNewsManager = (NewsBinding) newsBindingProvider.get();
        AdsProvider ads = (AdsProvider) adsProvider.get();
        Billing billing = (Billing) BillingProvider.SingletonHolder.instance.get();
        ConnectivityObserver connectivityObserver = (ConnectivityObserver) ConnectivityProvider.SingletonHolder.instance.get();
        CoroutineScope scope = (CoroutineScope) AppScopeProvider.SingletonHolder.instance.get();
        return new PromoNewsBindingImpl(engineMessenger, legacyPromoNewsManager, ads, billing, connectivityObserver, scope);
    }
}
