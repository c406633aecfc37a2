package app.promo;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads3.AdsProvider;
import app.di.ConfigProvider;

import appstate.ApplicationState;

import com.ixtenix.engine.EngineBinding;
import com.ixtenix.engine.promo.PromoNewsManager;
import com.ixtenix.felis.core.config.Config;

import dagger.internal.Factory;
import dagger.internal.Provider;

import engine.LoadingScreenDependencies;

/**
 * Builds the legacy promo news manager, which shows the news overlay when no ad inventory serves
 * news. It works on the activity's lifecycle scope and follows the app process state.
 */
public final class NewsBindingFactory implements Factory<NewsBinding> {

    public final Provider activityProvider;
    public final Provider engineMessengerProvider;
    public final Provider engineBindingProvider;
    public final Provider adsProvider;

    public NewsBindingFactory(Provider activityProvider, Provider engineMessengerProvider, Provider engineBindingProvider, Provider adsProvider) {
        this.activityProvider = activityProvider;
        this.engineMessengerProvider = engineMessengerProvider;
        this.engineBindingProvider = engineBindingProvider;
        this.adsProvider = adsProvider;
    }

    @Override
    public NewsBinding get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        Config config = (Config) ConfigProvider.SingletonHolder.instance.get();
        return new PromoNewsManager(activity, (LoadingScreenDependencies) engineMessengerProvider.get(),
                (EngineBinding) engineBindingProvider.get(), config, (AdsProvider) adsProvider.get(),
                LifecycleOwnerKt.getLifecycleScope(activity), new ApplicationState());
    }
}
