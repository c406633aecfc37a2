/*
 * Builds the ad object graph for one activity. The constructor wires provider objects together so
 * that each ad format factory receives providers for scope, dispatcher, activity, config, session,
 * connectivity and the ad config, and the overridden accessors return those same values to
 * callers. Values from the app-level AdsAppComponent are fetched again on every get through small
 * nested provider classes, most of which reject null. Every ad-level object is wrapped in
 * DoubleCheck.provider, so it is created at most once per AdsGraph and then shared by all
 * consumers. The construction order matters because each provider field must be assigned before it
 * is passed to a later factory.
 */
package ads.inventory;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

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

import core.CoreComponentImpl;
import core.AdsAppComponent;

import environment.EnvironmentInfo;

import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import adconfig.AdConfig;

import autonews.AutoNewsAds;
import autonews.AutoNewsAdsFactory;
import autonews.AutoNewsLoader;
import autonews.AutoNewsLoaderFactory;

import performance.PerformanceTracker;

public final class AdsGraph extends FullScreenAdsModule {

    /**
     * Source of every app-wide value: the nested providers read from it on each get, and mainScope
     * calls it directly.
     */
    public final AdsAppComponent appComponent;

    /**
     * The Lifecycle passed in, returned as is by lifecycle(); lifecycleInstance wraps the same
     * object for the factories.
     */
    public final Lifecycle lifecycleOwner;

    /**
     * Holds the AdConfig chosen once per graph by DefaultAdapterFactory and handed to nearly every
     * factory.
     */
    public final Provider<AdConfig> adapterProvider;

    /**
     * Yields component.getScope(), which is a different call from the getDefaultScope() behind
     * mrecRegistry.
     */
    public final ScopeProvider scopeProvider;

    public final DispatcherProvider dispatcherProvider;

    public final Factory<FragmentActivity> activityInstance;

    public final Provider<Activity> activityProvider;

    public final Provider<Banner> bannerProvider;

    public final Provider<AdjustableBanner> adjustableBannerProvider;

    /**
     * Supplies EnvironmentInfo through getEnvironmentInfo() to the banner factories and to
     * environmentInfo().
     */
    public final EventBusProvider secondaryLoaderProvider;

    /**
     * Yields the component's Context, not an activity; ImplLoader and SecondaryImplLoader load
     * their placements with it.
     */
    public final ContextProvider fragmentActivityProvider;

    public final Provider<AdProviderSource> adProviderSourceProvider;

    public final Provider<FullScreenAdsBinding> fullScreenAdsBindingProvider;

    public final Provider<AutoNewsLoader> autoNewsLoaderProvider;

    /**
     * Null-checked Config provider shared by config(), adsManagerProvider and the full-screen
     * factories.
     */
    public final ConfigProvider adapterRegistry;

    /**
     * Also supplies EnvironmentInfo, but reads it from CoreComponentImpl's own provider field and
     * null-checks it, unlike secondaryLoaderProvider.
     */
    public final SystemInfoProvider bannerRegistry;

    /**
     * Default coroutine scope; it also backs defaultScope().
     */
    public final ScopeProvider2 mrecRegistry;

    public final Factory<Lifecycle> lifecycleInstance;

    public final SessionProvider sessionProvider;

    public final ConnectivityProvider connectivityProvider;

    public final Provider<AutoNewsAds> autoNewsAdsProvider;

    public final Provider<TalbeVioAds> talbeVioAdsProvider;

    public final Provider<DreamBubble> dreamBubbleProvider;

    public final Provider<SplashAds> splashAdsProvider;

    public final Provider<NativeAd> nativeAdProvider;

    public final Provider<Banner> bannerViewProvider;

    public final Provider<AdProviderSource> appSessionProvider;

    public final Provider<MediumRectangle> mediumRectangleProvider;

    /**
     * Combines the banner view, app session and medium rectangle providers into one inline-ads
     * object.
     */
    public final Provider<AdsProvider.InlineAds> inlineAdsProvider;

    public final Provider<FullScreenAdsWithIcons> fullScreenAdsWithIconsProvider;

    /**
     * The top-level AdsProvider that combines every format provider; getInventory() returns it.
     */
    public final Provider<AdsProvider> adsManagerProvider;

    /**
     * Set of full-screen loaders built from the same cached providers that adsManagerProvider
     * uses.
     */
    public final Provider<Set<? extends AdsLoader>> adsLoaderSetProvider;

    @Override
    public final AdConfig getFullScreenAds() {
        return (AdConfig) this.adapterProvider.get();
    }

    @Override
    public final AdsProvider getInventory() {
        return (AdsProvider) this.adsManagerProvider.get();
    }

    @Override
    public final Activity activity() {
        return this.activityProvider.get();
    }

    @Override
    public final Config config() {
        return this.adapterRegistry.get();
    }

    @Override
    public final EnvironmentInfo environmentInfo() {
        return this.secondaryLoaderProvider.get();
    }

    @Override
    public final CoroutineScope defaultScope() {
        return this.mrecRegistry.get();
    }

    @Override
    public final CoroutineScope mainScope() {
        return this.appComponent.getMainScope();
    }

    @Override
    public final CoroutineDispatcher mainDispatcher() {
        return this.dispatcherProvider.get();
    }

    @Override
    public final Lifecycle lifecycle() {
        return this.lifecycleOwner;
    }

    @Override
    public final Session session() {
        return this.sessionProvider.get();
    }

    @Override
    public final ConnectivityObserver connectivityObserver() {
        return this.connectivityProvider.get();
    }

    /**
     * The activity and lifecycle are fixed for the graph's life because the fields holding them
     * are final; a different activity needs a different AdsGraph.
     */
    public AdsGraph(AdsAppComponent appComponent, FragmentActivity activityInstance, Lifecycle lifecycleInstance) {
        this.appComponent = appComponent;
        this.lifecycleOwner = lifecycleInstance;
        // Holder.INSTANCE is one shared factory, but this DoubleCheck wrapper belongs to the
        // graph, so the factory's get runs once per AdsGraph and every factory below reuses that
        // result.
        this.adapterProvider = DoubleCheck.provider(DefaultAdapterFactory.Holder.INSTANCE);
        // The scope and dispatcher providers must exist before the banner factories below, which
        // receive them.
        this.scopeProvider = new ScopeProvider(appComponent);
        this.dispatcherProvider = new DispatcherProvider(appComponent);
        // Wraps the passed activity as a provider; activityProvider and adsManagerProvider both
        // use this same wrapper.
        this.activityInstance = InstanceFactory.create(activityInstance);
        this.activityProvider = DoubleCheck.provider(new FragmentActivityProvider(this.activityInstance));
        this.secondaryLoaderProvider = new EventBusProvider(appComponent);
        // The Banner, AdjustableBanner and banner view factories take the same five inputs in the
        // same order: scope, dispatcher, ad config, activity and environment info.
        this.bannerProvider = DoubleCheck.provider(new BannerFactory(this.scopeProvider, this.dispatcherProvider, this.adapterProvider, this.activityProvider, this.secondaryLoaderProvider));
        this.adjustableBannerProvider = DoubleCheck.provider(new AdjustableBannerFactory(this.scopeProvider, this.dispatcherProvider, this.adapterProvider, this.activityProvider, this.secondaryLoaderProvider));
        this.fragmentActivityProvider = new ContextProvider(appComponent);
        // Both loaders share fragmentActivityProvider; with DoubleCheck, each loader's load step
        // runs at most once per graph.
        this.adProviderSourceProvider = DoubleCheck.provider(new ImplLoader(this.fragmentActivityProvider));
        this.fullScreenAdsBindingProvider = DoubleCheck.provider(new SecondaryImplLoader(this.fragmentActivityProvider));
        // Kept as a local because only AutoNewsLoaderFactory needs preferences.
        PreferencesProvider preferencesProvider = new PreferencesProvider(appComponent);
        this.autoNewsLoaderProvider = DoubleCheck.provider(new AutoNewsLoaderFactory(preferencesProvider));
        this.adapterRegistry = new ConfigProvider(appComponent);
        this.bannerRegistry = new SystemInfoProvider(appComponent);
        this.mrecRegistry = new ScopeProvider2(appComponent);
        // A second wrapper of the lifecycle, used by the factories; lifecycle() returns the raw
        // object instead.
        this.lifecycleInstance = InstanceFactory.create(lifecycleInstance);
        this.sessionProvider = new SessionProvider(appComponent);
        this.connectivityProvider = new ConnectivityProvider(appComponent);
        // AutoNewsAds takes the loader plus ten inputs that the TalbeVio, splash, app session and
        // icons factories also take in the same order, so a change to that list must be repeated
        // in all five calls.
        this.autoNewsAdsProvider = DoubleCheck.provider(new AutoNewsAdsFactory(this.autoNewsLoaderProvider,
                this.activityProvider, this.adapterRegistry, this.bannerRegistry, this.mrecRegistry, this.scopeProvider,
                this.dispatcherProvider, this.lifecycleInstance, this.sessionProvider, this.connectivityProvider, this.adapterProvider));
        this.talbeVioAdsProvider = DoubleCheck.provider(new TalbeVioAdsFactory(this.activityProvider,
                this.adapterRegistry, this.bannerRegistry, this.mrecRegistry, this.scopeProvider, this.dispatcherProvider,
                this.lifecycleInstance, this.sessionProvider, this.connectivityProvider, this.adapterProvider));
        this.dreamBubbleProvider = DoubleCheck.provider(new DreamBubbleFactory(this.scopeProvider, this.adapterProvider, this.activityProvider));
        this.splashAdsProvider = DoubleCheck.provider(new AppStateFactory(this.activityProvider,
                this.adapterRegistry, this.bannerRegistry, this.mrecRegistry, this.scopeProvider, this.dispatcherProvider,
                this.lifecycleInstance, this.sessionProvider, this.connectivityProvider, this.adapterProvider));
        this.nativeAdProvider = DoubleCheck.provider(new ScopedPresenterProvider(this.scopeProvider,
                this.dispatcherProvider, this.adapterProvider, this.activityProvider));
        this.bannerViewProvider = DoubleCheck.provider(new BannerViewFactory(this.scopeProvider, this.dispatcherProvider, this.adapterProvider, this.activityProvider, this.secondaryLoaderProvider));
        this.appSessionProvider = DoubleCheck.provider(new AppSessionFactory(this.activityProvider,
                this.adapterRegistry, this.bannerRegistry, this.mrecRegistry, this.scopeProvider, this.dispatcherProvider,
                this.lifecycleInstance, this.sessionProvider, this.connectivityProvider, this.adapterProvider));
        this.mediumRectangleProvider = DoubleCheck.provider(new ActivityStateFactory(this.scopeProvider, this.dispatcherProvider, this.adapterProvider, this.activityProvider));
        // Must come after bannerViewProvider, appSessionProvider and mediumRectangleProvider,
        // because it reads those fields; placed earlier, it would receive nulls.
        this.inlineAdsProvider = DoubleCheck.provider(new InlineAdsFactory(this.bannerViewProvider, this.appSessionProvider, this.mediumRectangleProvider));
        this.fullScreenAdsWithIconsProvider = DoubleCheck.provider(new ActivityContextFactory(this.activityProvider,
                this.adapterRegistry, this.bannerRegistry, this.mrecRegistry, this.scopeProvider, this.dispatcherProvider,
                this.lifecycleInstance, this.sessionProvider, this.connectivityProvider, this.adapterProvider));
        // A local, because only adsManagerProvider needs the performance tracker.
        AppStateProvider performanceTrackerProvider = new AppStateProvider(appComponent);
        // Assigned after every format provider it combines. It takes the raw activityInstance
        // wrapper rather than activityProvider, as well as the tracker and the lifecycle.
        this.adsManagerProvider = DoubleCheck.provider(new AdsProviderFactory(this.bannerProvider,
                this.adjustableBannerProvider, this.adProviderSourceProvider, this.fullScreenAdsBindingProvider,
                this.autoNewsAdsProvider, this.talbeVioAdsProvider, this.dreamBubbleProvider, this.splashAdsProvider,
                this.nativeAdProvider, this.inlineAdsProvider, this.fullScreenAdsWithIconsProvider, this.adapterProvider,
                this.activityInstance, performanceTrackerProvider, this.lifecycleInstance, this.adapterRegistry));
        // Gets the same cached providers as adsManagerProvider, so the loader set and
        // getInventory() see one shared instance of each full-screen object.
        this.adsLoaderSetProvider = DoubleCheck.provider(new FullScreenInventoryProvider(this.adProviderSourceProvider,
                this.appSessionProvider, this.fullScreenAdsBindingProvider, this.adapterProvider, this.autoNewsAdsProvider,
                this.talbeVioAdsProvider, this.splashAdsProvider, this.fullScreenAdsWithIconsProvider));
    }

    /**
     * Delegates to getScope on every get, with no caching and no null check; most factories
     * receive this scope.
     */
    public static final class ScopeProvider implements Provider<CoroutineScope> {

        public final AdsAppComponent component;

        public ScopeProvider(AdsAppComponent component) {
            this.component = component;
        }

        @Override
        public final CoroutineScope get() {
            return this.component.getScope();
        }

    }

    /**
     * Same pattern as ScopeProvider but calls getDefaultScope; it backs mrecRegistry and
     * defaultScope().
     */
    public static final class ScopeProvider2 implements Provider<CoroutineScope> {

        public final AdsAppComponent component;

        public ScopeProvider2(AdsAppComponent component) {
            this.component = component;
        }

        @Override
        public final CoroutineScope get() {
            return this.component.getDefaultScope();
        }

    }

    public static final class DispatcherProvider implements Provider<CoroutineDispatcher> {

        public final AdsAppComponent component;

        public DispatcherProvider(AdsAppComponent component) {
            this.component = component;
        }

        @Override
        public final CoroutineDispatcher get() {
            // The dispatcher is passed to checkNotNullFromComponent before it is returned.
            CoroutineDispatcher dispatcher = this.component.getDispatcher();
            // A null dispatcher fails here, at get time, with Dagger's NullPointerException,
            // instead of later inside a factory that stored it.
            Preconditions.checkNotNullFromComponent(dispatcher);
            return dispatcher;
        }

    }

    public static final class ConfigProvider implements Provider<Config> {

        public final AdsAppComponent component;

        public ConfigProvider(AdsAppComponent component) {
            this.component = component;
        }

        @Override
        public final Config get() {
            // The config is passed to checkNotNullFromComponent before it is returned.
            Config config = this.component.getConfig();
            Preconditions.checkNotNullFromComponent(config);
            return config;
        }

    }

    public static final class SessionProvider implements Provider<Session> {

        public final AdsAppComponent component;

        public SessionProvider(AdsAppComponent component) {
            this.component = component;
        }

        @Override
        public final Session get() {
            // The session is passed to checkNotNullFromComponent before it is returned.
            Session session = this.component.getSession();
            Preconditions.checkNotNullFromComponent(session);
            return session;
        }

    }

    /**
     * Supplies EnvironmentInfo. Unlike most providers here, it returns the value without the
     * checkNotNullFromComponent call.
     */
    public static final class EventBusProvider implements Provider<EnvironmentInfo> {

        public final AdsAppComponent component;

        public EventBusProvider(AdsAppComponent component) {
            this.component = component;
        }

        @Override
        public final EnvironmentInfo get() {
            return this.component.getEnvironmentInfo();
        }

    }

    /**
     * Reads systemInfoProvider straight from CoreComponentImpl, so the component given to AdsGraph
     * must be that class; any other AdsAppComponent makes get throw ClassCastException.
     */
    public static final class SystemInfoProvider implements Provider<EnvironmentInfo> {

        public final AdsAppComponent component;

        public SystemInfoProvider(AdsAppComponent component) {
            this.component = component;
        }

        @Override
        public final EnvironmentInfo get() {
            EnvironmentInfo systemInfo = (EnvironmentInfo) ((CoreComponentImpl) this.component).systemInfoProvider.get();
            Preconditions.checkNotNullFromComponent(systemInfo);
            return systemInfo;
        }

    }

    /**
     * Has the same CoreComponentImpl cast requirement; the observer comes from the component's
     * connectivityObserverProvider field.
     */
    public static final class ConnectivityProvider implements Provider<ConnectivityObserver> {

        public final AdsAppComponent component;

        public ConnectivityProvider(AdsAppComponent component) {
            this.component = component;
        }

        @Override
        public final ConnectivityObserver get() {
            ConnectivityObserver observer = (ConnectivityObserver) ((CoreComponentImpl) this.component).connectivityObserverProvider.get();
            Preconditions.checkNotNullFromComponent(observer);
            return observer;
        }

    }

    /**
     * Used only to build adsManagerProvider; it also casts to CoreComponentImpl.
     */
    public static final class AppStateProvider implements Provider<PerformanceTracker> {

        public final AdsAppComponent component;

        public AppStateProvider(AdsAppComponent component) {
            this.component = component;
        }

        @Override
        public final PerformanceTracker get() {
            PerformanceTracker tracker = (PerformanceTracker) ((CoreComponentImpl) this.component).performanceTrackerProvider.get();
            Preconditions.checkNotNullFromComponent(tracker);
            return tracker;
        }

    }

    /**
     * Used only by AutoNewsLoaderFactory; it also casts to CoreComponentImpl.
     */
    public static final class PreferencesProvider implements Provider<SharedPreferences> {

        public final AdsAppComponent component;

        public PreferencesProvider(AdsAppComponent component) {
            this.component = component;
        }

        @Override
        public final SharedPreferences get() {
            SharedPreferences preferences = (SharedPreferences) ((CoreComponentImpl) this.component).preferencesProvider.get();
            Preconditions.checkNotNullFromComponent(preferences);
            return preferences;
        }

    }

    /**
     * Returns the context field directly, with no provider call and no null check, unlike the
     * other CoreComponentImpl readers.
     */
    public static final class ContextProvider implements Provider<Context> {

        public final AdsAppComponent component;

        public ContextProvider(AdsAppComponent component) {
            this.component = component;
        }

        @Override
        public final Context get() {
            return ((CoreComponentImpl) this.component).context;
        }

    }

}
