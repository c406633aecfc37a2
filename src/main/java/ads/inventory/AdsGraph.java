package ads.inventory;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.view.f1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.q_2;

import app.ads2.FullScreenAdsBinding;
import app.ads3.AdsLoader;
import app.ads3.AdsProvider;
import app.ads3.AdsProviderFactory;
import app.ads3.InlineAdsFactory;
import app.banner.AdjustableBannerFactory;
import app.banner.BannerFactory;
import app.banner.BannerViewFactory;
import app.session.factory.AdProviderSource;
import app.session.factory.AppSessionFactory;
import app.AppStateFactory;
import app.SplashAds;
import ads.mediumrectangle.ActivityStateFactory;
import ads.nativead.ScopedPresenterProvider;
import ads.dreambubble.DreamBubbleFactory;
import activity.ActivityContextFactory;
import activity.FullScreenAdsWithIcons;
import talbevio.TalbeVioAds;
import talbevio.TalbeVioAdsFactory;

import com.ixtenix.felis.ads.banner.AdjustableBanner;
import com.ixtenix.felis.ads.banner.Banner;
import com.ixtenix.felis.ads.dreambubble.DreamBubble;
import com.ixtenix.felis.ads.mrec.MediumRectangle;
import com.ixtenix.felis.ads.nat.NativeAd;
import com.ixtenix.felis.core.config.Config;
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver;
import com.ixtenix.felis.core.session.Session;

import core.AppComponent;
import core.AppComponent2;

import device.EnvironmentInfo;
import device.SystemInfo;

import java.util.Set;

import kotlinx.coroutines.e_2;

import inject.ActivityProvider;
import inject.DelegateProvider;
import inject.ProviderFactory;

import concurrency.CoroutineScope;

import adconfig.AdConfig;

import autonews.AutoNewsAds;
import autonews.AutoNewsAdsFactory;
import autonews.AutoNewsLoader;
import autonews.AutoNewsLoaderFactory;

import performance.PerformanceTracker;

/**
 * Per-activity ads graph built from the app component, one FragmentActivity and a lifecycle
 * object. Each ad component gets one provider, and providers are wired to each other rather than
 * to built values.
 */
public final class AdsGraph extends FullScreenAdsModule {

    public final AppComponent2 appComponent;

    public final q_2 lifecycleOwner;

    public final DelegateProvider<AdConfig> adapterProvider;

    public final ScopeProvider scopeProvider;

    public final DispatcherProvider dispatcherProvider;

    public final ActivityProvider activityInstance;

    public final DelegateProvider<Activity> activityProvider;

    public final DelegateProvider<Banner> bannerProvider;

    public final DelegateProvider<AdjustableBanner> adjustableBannerProvider;

    public final EventBusProvider secondaryLoaderProvider;

    public final ContextProvider fragmentActivityProvider;

    public final DelegateProvider<AdProviderSource> adProviderSourceProvider;

    public final DelegateProvider<FullScreenAdsBinding> fullScreenAdsBindingProvider;

    public final DelegateProvider<AutoNewsLoader> autoNewsLoaderProvider;

    public final ConfigProvider adapterRegistry;

    public final SystemInfoProvider bannerRegistry;

    public final ScopeProvider2 mrecRegistry;

    public final ActivityProvider lifecycleInstance;

    public final SessionProvider sessionProvider;

    public final ConnectivityProvider connectivityProvider;

    public final DelegateProvider<AutoNewsAds> autoNewsAdsProvider;

    public final DelegateProvider<TalbeVioAds> talbeVioAdsProvider;

    public final DelegateProvider<DreamBubble> dreamBubbleProvider;

    public final DelegateProvider<SplashAds> splashAdsProvider;

    public final DelegateProvider<NativeAd> nativeAdProvider;

    public final DelegateProvider<Banner> bannerViewProvider;

    public final DelegateProvider<AdProviderSource> appSessionProvider;

    public final DelegateProvider<MediumRectangle> mediumRectangleProvider;

    public final DelegateProvider<AdsProvider.InlineAds> inlineAdsProvider;

    public final DelegateProvider<FullScreenAdsWithIcons> fullScreenAdsWithIconsProvider;

    public final DelegateProvider<AdsProvider> adsManagerProvider;

    public final DelegateProvider<Set<AdsLoader>> adsLoaderSetProvider;

    @Override
    public final AdConfig getFullScreenAds() {
        // Reads through adapterProvider, so this can be null when DefaultAdapterFactory finds no
        // matching AdConfig.
        return (AdConfig) this.adapterProvider.get();
    }

    @Override
    public final AdsProvider getInventory() {
        return (AdsProvider) this.adsManagerProvider.get();
    }

    /**
     * Assignment order matters. Each factory receives the provider fields already assigned above
     * it, and a field passed before its assignment would be passed as null.
     */
    public AdsGraph(AppComponent2 appComponent, FragmentActivity activityInstance, q_2 lifecycleInstance) {
        this.appComponent = appComponent;
        this.lifecycleOwner = lifecycleInstance;
        // Uses the single shared DefaultAdapterFactory instance. Almost every ad factory below
        // takes this provider.
        this.adapterProvider = ProviderFactory.create(DefaultAdapterFactory.Holder.INSTANCE);
        this.scopeProvider = new ScopeProvider(appComponent);
        this.dispatcherProvider = new DispatcherProvider(appComponent);
        // The activity is wrapped once. activityProvider exposes the same instance typed as
        // Activity.
        this.activityInstance = ActivityProvider.of(activityInstance);
        this.activityProvider = ProviderFactory.create(new FragmentActivityProvider(this.activityInstance));
        this.secondaryLoaderProvider = new EventBusProvider(appComponent);
        this.bannerProvider = ProviderFactory.create(new BannerFactory(this.scopeProvider, this.dispatcherProvider, this.adapterProvider, this.activityProvider, this.secondaryLoaderProvider));
        this.adjustableBannerProvider = ProviderFactory.create(new AdjustableBannerFactory(this.scopeProvider, this.dispatcherProvider, this.adapterProvider, this.activityProvider, this.secondaryLoaderProvider));
        // Despite the field name, this supplies the app component's context, not the activity.
        // Both implementation loaders use it.
        this.fragmentActivityProvider = new ContextProvider(appComponent);
        this.adProviderSourceProvider = ProviderFactory.create(new ImplLoader(this.fragmentActivityProvider));
        this.fullScreenAdsBindingProvider = ProviderFactory.create(new SecondaryImplLoader(this.fragmentActivityProvider));
        // Local because only AutoNewsLoaderFactory needs the preferences. autoNewsLoaderProvider
        // must exist before autoNewsAdsProvider.
        PreferencesProvider preferencesProvider = new PreferencesProvider(appComponent);
        this.autoNewsLoaderProvider = ProviderFactory.create(new AutoNewsLoaderFactory(preferencesProvider));
        this.adapterRegistry = new ConfigProvider(appComponent);
        this.bannerRegistry = new SystemInfoProvider(appComponent);
        this.mrecRegistry = new ScopeProvider2(appComponent);
        // Wraps the same lifecycle object that lifecycleOwner keeps unwrapped. Factories receive
        // the wrapped form.
        this.lifecycleInstance = ActivityProvider.of(lifecycleInstance);
        this.sessionProvider = new SessionProvider(appComponent);
        this.connectivityProvider = new ConnectivityProvider(appComponent);
        this.autoNewsAdsProvider = ProviderFactory.create(new AutoNewsAdsFactory(this.autoNewsLoaderProvider,
                this.activityProvider, this.adapterRegistry, this.bannerRegistry, this.mrecRegistry, this.scopeProvider,
                this.dispatcherProvider, this.lifecycleInstance, this.sessionProvider, this.connectivityProvider, this.adapterProvider));
        this.talbeVioAdsProvider = ProviderFactory.create(new TalbeVioAdsFactory(this.activityProvider,
                this.adapterRegistry, this.bannerRegistry, this.mrecRegistry, this.scopeProvider, this.dispatcherProvider,
                this.lifecycleInstance, this.sessionProvider, this.connectivityProvider, this.adapterProvider));
        this.dreamBubbleProvider = ProviderFactory.create(new DreamBubbleFactory(this.scopeProvider, this.adapterProvider, this.activityProvider));
        this.splashAdsProvider = ProviderFactory.create(new AppStateFactory(this.activityProvider,
                this.adapterRegistry, this.bannerRegistry, this.mrecRegistry, this.scopeProvider, this.dispatcherProvider,
                this.lifecycleInstance, this.sessionProvider, this.connectivityProvider, this.adapterProvider));
        this.nativeAdProvider = ProviderFactory.create(new ScopedPresenterProvider(this.scopeProvider,
                this.dispatcherProvider, this.adapterProvider, this.activityProvider));
        this.bannerViewProvider = ProviderFactory.create(new BannerViewFactory(this.scopeProvider, this.dispatcherProvider, this.adapterProvider, this.activityProvider, this.secondaryLoaderProvider));
        this.appSessionProvider = ProviderFactory.create(new AppSessionFactory(this.activityProvider,
                this.adapterRegistry, this.bannerRegistry, this.mrecRegistry, this.scopeProvider, this.dispatcherProvider,
                this.lifecycleInstance, this.sessionProvider, this.connectivityProvider, this.adapterProvider));
        this.mediumRectangleProvider = ProviderFactory.create(new ActivityStateFactory(this.scopeProvider, this.dispatcherProvider, this.adapterProvider, this.activityProvider));
        // Composes bannerViewProvider, appSessionProvider and mediumRectangleProvider, so all
        // three must be assigned first.
        this.inlineAdsProvider = ProviderFactory.create(new InlineAdsFactory(this.bannerViewProvider, this.appSessionProvider, this.mediumRectangleProvider));
        this.fullScreenAdsWithIconsProvider = ProviderFactory.create(new ActivityContextFactory(this.activityProvider,
                this.adapterRegistry, this.bannerRegistry, this.mrecRegistry, this.scopeProvider, this.dispatcherProvider,
                this.lifecycleInstance, this.sessionProvider, this.connectivityProvider, this.adapterProvider));
        // Local because only AdsProviderFactory consumes the performance tracker.
        AppStateProvider performanceTrackerProvider = new AppStateProvider(appComponent);
        // Depends on nearly every provider above, so it is assigned last but one. getInventory
        // reads from it.
        this.adsManagerProvider = ProviderFactory.create(new AdsProviderFactory(this.bannerProvider,
                this.adjustableBannerProvider, this.adProviderSourceProvider, this.fullScreenAdsBindingProvider,
                this.autoNewsAdsProvider, this.talbeVioAdsProvider, this.dreamBubbleProvider, this.splashAdsProvider,
                this.nativeAdProvider, this.inlineAdsProvider, this.fullScreenAdsWithIconsProvider, this.adapterProvider,
                this.activityInstance, performanceTrackerProvider, this.lifecycleInstance, this.adapterRegistry));
        // Groups the full-screen related providers into one set. Every provider it takes must
        // already be assigned.
        this.adsLoaderSetProvider = ProviderFactory.create(new FullScreenInventoryProvider(this.adProviderSourceProvider,
                this.appSessionProvider, this.fullScreenAdsBindingProvider, this.adapterProvider, this.autoNewsAdsProvider,
                this.talbeVioAdsProvider, this.splashAdsProvider, this.fullScreenAdsWithIconsProvider));
    }

    /**
     * Supplies the component's getScope result. Most ad factories use this one.
     */
    public static final class ScopeProvider implements DelegateProvider<CoroutineScope> {

        public final AppComponent2 component;

        public ScopeProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return this.component.getScope();
        }

    }

    /**
     * Supplies getDefaultScope instead of getScope. Only the factories receiving mrecRegistry use
     * it.
     */
    public static final class ScopeProvider2 implements DelegateProvider<CoroutineScope> {

        public final AppComponent2 component;

        public ScopeProvider2(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return this.component.getDefaultScope();
        }

    }

    public static final class DispatcherProvider implements DelegateProvider<e_2> {

        public final AppComponent2 component;

        public DispatcherProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The dispatcher is passed to f1_2.i before it is returned.
            e_2 dispatcher = this.component.getDispatcher();
            f1_2.i(dispatcher);
            return dispatcher;
        }

    }

    public static final class ConfigProvider implements DelegateProvider<Config> {

        public final AppComponent2 component;

        public ConfigProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The config is passed to f1_2.i before it is returned.
            Config config = this.component.getConfig();
            f1_2.i(config);
            return config;
        }

    }

    public static final class SessionProvider implements DelegateProvider<Session> {

        public final AppComponent2 component;

        public SessionProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The session is passed to f1_2.i before it is returned.
            Session session = this.component.getSession();
            f1_2.i(session);
            return session;
        }

    }

    /**
     * Supplies EnvironmentInfo. Unlike most providers here, it returns the value without the
     * f1_2.i call.
     */
    public static final class EventBusProvider implements DelegateProvider<EnvironmentInfo> {

        public final AppComponent2 component;

        public EventBusProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return this.component.getEnvironmentInfo();
        }

    }

    public static final class SystemInfoProvider implements DelegateProvider<SystemInfo> {

        public final AppComponent2 component;

        public SystemInfoProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The component must be an AppComponent instance, otherwise this cast throws
            // ClassCastException.
            SystemInfo systemInfo = (SystemInfo) ((AppComponent) this.component).systemInfoProvider.get();
            f1_2.i(systemInfo);
            return systemInfo;
        }

    }

    public static final class ConnectivityProvider implements DelegateProvider<ConnectivityObserver> {

        public final AppComponent2 component;

        public ConnectivityProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The component must be an AppComponent instance, otherwise this cast throws
            // ClassCastException.
            ConnectivityObserver observer = (ConnectivityObserver) ((AppComponent) this.component).connectivityObserverProvider.get();
            f1_2.i(observer);
            return observer;
        }

    }

    public static final class AppStateProvider implements DelegateProvider<PerformanceTracker> {

        public final AppComponent2 component;

        public AppStateProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The component must be an AppComponent instance, otherwise this cast throws
            // ClassCastException.
            PerformanceTracker tracker = (PerformanceTracker) ((AppComponent) this.component).performanceTrackerProvider.get();
            f1_2.i(tracker);
            return tracker;
        }

    }

    public static final class PreferencesProvider implements DelegateProvider<SharedPreferences> {

        public final AppComponent2 component;

        public PreferencesProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The component must be an AppComponent instance, otherwise this cast throws
            // ClassCastException.
            SharedPreferences preferences = (SharedPreferences) ((AppComponent) this.component).preferencesProvider.get();
            f1_2.i(preferences);
            return preferences;
        }

    }

    public static final class ContextProvider implements DelegateProvider<Context> {

        public final AppComponent2 component;

        public ContextProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The component must be an AppComponent instance. The context field is returned with
            // no further call.
            return ((AppComponent) this.component).context;
        }

    }

}
