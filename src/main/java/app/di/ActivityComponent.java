/*
 * Builds the activity-level dependency graph for `MainActivity` and hands out parts of it. The
 * constructor wraps the context, lifecycle owner, engine binding and activity in instance
 * factories. It then chains binding factories so each receives providers already created above it,
 * wrapping most in `DoubleCheck` so each binding is built once per component. `inject` fills
 * `MainActivity` fields from these providers and from the app-wide `CoreComponent`, and throws if
 * that component is absent. `provideSessionNavigator` and `provideCoordinator` build fresh results
 * on every call from the activity and `CoreComponent`.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentActivity;

import ads.engine.EngineAdapterFactory;
import app.SplashAds;
import app.ads.AdsComponentProvider;
import app.ads3.AdsEventBus;
import app.ads3.AdsProvider;
import app.billing3.BillingBindingFactory;
import app.bridge.LayoutBindingProvider;
import app.clock.Clock;
import app.compliance.ComplianceBindingFactory;
import app.countrymanager.ComponentFactory;
import immersive.ImmersiveMode;
import app.extensions.ExtensionsBinding;
import app.factories.ActivityFactory;
import app.flow.ContextHolder;
import app.flow.CoroutineScopeFactory;
import app.flow.NavigationDependencies;
import app.lazy.GameWallBindingFactory;
import app.navigation.NavigationHolder;
import app.notifications.NotificationFactory;
import app.obstructions.DisplayObstructionsFactory;
import placement.AdsPlacement;
import app.promo.NewsBinding;
import app.promo.NewsBindingFactory;
import app.promo.PromoNewsBindingFactory;
import app.providers.ScopeMarkers;
import scenes.SceneCallbacks;
import app.scope.AppComponentScope;
import app.scoped.ScopedData;
import app.share.factory.ShareFactory;
import app.lornetia.LorneTia;
import app.lornetia.LorneTiaDependencies;
import app.talkback.TalkbackFactory;
import app.talkback.deps.TalkbackDependencies;
import app.usersupport.UserSupportFactory;
import widgets.Widget;
import com.ixtenix.compliance.api.Compliance;
import com.ixtenix.engine.EngineBinding;
import com.ixtenix.engine.authentication.AuthenticationBinding;
import com.ixtenix.engine.billing.BillingBinding;
import com.ixtenix.engine.compliance.ComplianceBinding;
import com.ixtenix.engine.countrymanager.CountryManagerBinding;
import com.ixtenix.engine.filemanager.FileManagerBinding;
import com.ixtenix.engine.gamecenter.GameCenterBinding;
import com.ixtenix.engine.gamewall.GameWallBinding;
import com.ixtenix.engine.inventory.InventoryBinding;
import com.ixtenix.engine.loadingscreen.LoadingScreenBinding;
import com.ixtenix.engine.notifications.NotificationBinding;
import com.ixtenix.engine.obstructions.DisplayObstructionsBinding;
import com.ixtenix.engine.permissions.PermissionsBinding;
import com.ixtenix.engine.talkback.TalkbackBinding;
import com.ixtenix.engine.userstate.UserStateBinding;
import com.ixtenix.engine.usersupport.UserSupportBinding;
import com.ixtenix.felis.MainActivity;
import com.ixtenix.felis.authentication.AuthenticationApi;
import com.ixtenix.felis.billing.api.BillingApi;
import com.ixtenix.felis.core.config.Config;
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver;
import com.ixtenix.felis.core.session.Session;
import com.ixtenix.felis.navigation.Navigation;

import contextbridge.ContextBridge;
import core.CoreComponent;
import analytics.Analytics;
import core.CoreComponentImpl;
import core.FelisCore;
import core.network.NetworkService;
import appstate.AppStateTracker;
import coreutil.AppStoreGroup;
import engine.EngineBindingFactory;
import engine.LoadingScreenDependencies;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import obstructions.DisplayObstructions;
import obstructions.DisplayObstructionsLocator;
import userstate.UserStateFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

/**
 * Holds one activity, context, lifecycle owner and engine binding for its whole life, so every
 * cached binding built here stays tied to that one activity.
 */
public final class ActivityComponent implements activitycomponent.ActivityComponent {
    /**
     * Kept as a plain field besides `activityProvider` because `inject` and the provide methods
     * pass it directly to lookups such as `findNavigation`.
     */
    public final FragmentActivity activity;
    /**
     * Read directly by `inject` to build `SceneCallbacks`, without going through
     * `engineBindingProvider`.
     */
    public final EngineBinding engineBinding;
    public final Factory engineBindingProvider;
    public final Factory lifecycleOwnerProvider;
    /**
     * Cached delegate built from the engine binding and lifecycle owner. Many factories below take
     * it, so they all share one `LoadingScreenDependencies` instance.
     */
    public final Provider<LoadingScreenDependencies> engineMessenger;
    public final Factory activityProvider;
    /**
     * Unscoped wrapper over `activityProvider`, passed to the billing, game wall, banner view and
     * compliance factories.
     */
    public final ActivityProvider navigationFactory;
    public final Provider<BillingBinding> billingBindingProvider;
    /**
     * Cached on top of `ComponentProvider`'s own per-activity lookup. It feeds the game wall,
     * news, promo news, dream bubble and inventory factories, and is set on
     * `MainActivity.sceneAssets`.
     */
    public final Provider<AdsProvider> adsProvider;
    public final Provider<ExtensionsBinding> extensionProvider;
    public final Provider<GameWallBinding> gameWallProvider;
    public final Provider<RelativeLayout> bannerViewProvider;
    public final Provider<EngineAdapterFactory> engineClientProvider;
    /**
     * Holds the `Context` given to the constructor, which need not be the activity; only the
     * loading screen and inventory factories take it.
     */
    public final Factory contextProvider;
    public final Provider<NewsBinding> newsBindingProvider;
    public final Provider<InventoryBinding.PromoNewsBinding> promoNewsProvider;
    public final Provider<InventoryBinding.DreamBubbleBinding> dreamBubbleProvider;
    public final Provider<LoadingScreenBinding> loadingScreenProvider;
    /**
     * Cached, so the two `get()` calls in `inject` return one instance.
     */
    public final Provider<InventoryBinding> inventoryProvider;
    public final Provider<ComplianceBinding> complianceProvider;
    public final Provider<AuthenticationBinding> authenticationProvider;
    public final Provider<GameCenterBinding> gameCenterProvider;
    public final Provider<FileManagerBinding> fileManagerProvider;
    public final Provider<TalkbackDependencies> purchaseNotifierProvider;
    public final Provider<TalkbackBinding> talkbackProvider;
    public final Provider<PermissionsBinding> permissionsProvider;
    /**
     * Not wrapped in `DoubleCheck`, so each `get()` goes back to `ViewModelScopeProvider`; it is
     * shared by the display obstructions and country manager factories.
     */
    public final ViewModelScopeProvider fragmentProvider;
    public final Provider<DisplayObstructionsBinding> displayObstructionsProvider;
    public final Provider<NotificationBinding> notificationProvider;
    public final Provider<CountryManagerBinding> countryManagerProvider;
    public final Provider<UserSupportBinding> userSupportProvider;
    public final Provider<UserStateBinding> userStateProvider;
    public final Provider<ScopedData> dataProvider;

    public ActivityComponent(Context context, LifecycleOwner lifecycleOwner, EngineBinding engineBinding, FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
        this.engineBinding = engineBinding;
        // `InstanceFactory.create` rejects null, so a null engine binding, lifecycle owner,
        // activity or context fails here at construction rather than on first use.
        this.engineBindingProvider = InstanceFactory.create(engineBinding);
        this.lifecycleOwnerProvider = InstanceFactory.create(lifecycleOwner);
        // `DoubleCheck.provider` caches the first `get()` result, so later calls on this component
        // return the same object; most bindings below use the same wrapping.
        Provider<LoadingScreenDependencies> delegateProvider = DoubleCheck.provider((Provider) new EngineBindingFactory(this.engineBindingProvider, this.lifecycleOwnerProvider));
        this.engineMessenger = delegateProvider;
        this.activityProvider = InstanceFactory.create(fragmentActivity);
        this.navigationFactory = new ActivityProvider(this.activityProvider);
        // `LifecycleProvider` is local and unscoped; only the billing binding it feeds is cached.
        LifecycleProvider lifecycleProvider = new LifecycleProvider(this.activityProvider);
        // Billing takes the engine messenger created above, so the messenger must exist first.
        // Each provider here is built before any factory that receives it.
        Provider<BillingBinding> delegateProvider2 = DoubleCheck.provider(new BillingBindingFactory(lifecycleProvider, this.navigationFactory, delegateProvider));
        this.billingBindingProvider = delegateProvider2;
        Provider<AdsProvider> delegateProvider3 = DoubleCheck.provider(new ComponentProvider(this.activityProvider));
        this.adsProvider = delegateProvider3;
        Provider<ExtensionsBinding> delegateProvider4 = DoubleCheck.provider(new ExtensionProvider(this.activityProvider));
        this.extensionProvider = delegateProvider4;
        // Game wall is given the cached billing, ads and extension providers, so it reuses those
        // instances instead of building its own.
        this.gameWallProvider = DoubleCheck.provider(new GameWallBindingFactory(this.navigationFactory, this.engineMessenger, delegateProvider2, delegateProvider3, delegateProvider4));
        // The banner `RelativeLayout` is cached, so the dream bubble binder, the inventory binding
        // and `MainActivity.bannerHostContainer` all receive the same view.
        Provider<RelativeLayout> delegateProvider5 = DoubleCheck.provider(new BannerViewProvider(this.navigationFactory));
        this.bannerViewProvider = delegateProvider5;
        // Cached engine adapter built from the activity and engine binding; only the inventory
        // factory takes it.
        Provider<EngineAdapterFactory> delegate = DoubleCheck.provider(new EngineBindingProvider(this.activityProvider, this.engineBindingProvider));
        this.engineClientProvider = delegate;
        this.contextProvider = InstanceFactory.create(context);
        // The promo news factory below receives this cached provider, so news and promo news share
        // one `NewsBinding`.
        Provider<NewsBinding> delegateProvider6 = DoubleCheck.provider(new NewsBindingFactory(this.activityProvider, this.engineMessenger, this.engineBindingProvider, this.adsProvider));
        this.newsBindingProvider = delegateProvider6;
        Provider<InventoryBinding.PromoNewsBinding> delegateProvider7 = DoubleCheck.provider(new PromoNewsBindingFactory(this.engineMessenger, delegateProvider6, this.adsProvider));
        this.promoNewsProvider = delegateProvider7;
        Provider<InventoryBinding.DreamBubbleBinding> delegateProvider8 = DoubleCheck.provider((Provider) new LayoutBindingProvider(delegateProvider5, this.engineMessenger, this.adsProvider));
        this.dreamBubbleProvider = delegateProvider8;
        Factory activityProvider = this.activityProvider;
        // `LoadingScreenProvider` is created inline and unscoped; only the resulting
        // `LoadingScreenBinding` is cached.
        Provider<LoadingScreenBinding> delegateProvider9 = DoubleCheck.provider(new MessengerContextProvider(this.engineMessenger, this.contextProvider, new LoadingScreenProvider(activityProvider)));
        this.loadingScreenProvider = delegateProvider9;
        Factory activityProvider2 = this.activityProvider;
        // Inventory gathers the widest set of inputs: ads, banner view, messenger, billing, engine
        // adapter, context, promo news, dream bubble and loading screen providers. It also takes a
        // `NavigatorProvider` created here without caching.
        this.inventoryProvider = DoubleCheck.provider((Provider) new AdsComponentProvider(this.activityProvider, this.adsProvider, this.bannerViewProvider, this.engineMessenger, this.billingBindingProvider, delegate, this.contextProvider, delegateProvider7, delegateProvider8, delegateProvider9, new NavigatorProvider(activityProvider2)));
        // Compliance uses the lifecycle owner passed to the constructor, not the activity's own
        // lifecycle.
        this.complianceProvider = DoubleCheck.provider((Provider) new ComplianceBindingFactory(this.navigationFactory, this.lifecycleOwnerProvider, this.engineMessenger));
        this.authenticationProvider = DoubleCheck.provider(new AuthenticationBindingProvider(this.activityProvider, this.engineMessenger));
        this.gameCenterProvider = DoubleCheck.provider(new GameCenterProvider(this.activityProvider, this.engineMessenger));
        // `ShareFactory` receives two unscoped activity-based providers plus the messenger; only
        // the file manager binding it returns is cached.
        this.fileManagerProvider = DoubleCheck.provider(new ShareFactory(new PluginProvider(this.activityProvider), new ShareProvider(this.activityProvider), this.engineMessenger));
        // Talkback dependencies are cached on their own, so the talkback factory always receives
        // one instance.
        Provider<TalkbackDependencies> delegateProvider10 = DoubleCheck.provider(new app.talkback.deps.TalkbackDependenciesFactory(this.activityProvider));
        this.purchaseNotifierProvider = delegateProvider10;
        this.talkbackProvider = DoubleCheck.provider(new TalkbackFactory(delegateProvider10));
        this.permissionsProvider = DoubleCheck.provider(new PermissionsProvider(this.activityProvider, this.engineMessenger));
        // Used only by the display obstructions factory below.
        ConsentProvider consentProvider = new ConsentProvider(this.activityProvider);
        this.fragmentProvider = new ViewModelScopeProvider(this.activityProvider);
        this.displayObstructionsProvider = DoubleCheck.provider(new DisplayObstructionsFactory(consentProvider, this.engineMessenger, this.activityProvider, this.fragmentProvider));
        this.notificationProvider = DoubleCheck.provider(new NotificationFactory(this.activityProvider));
        this.countryManagerProvider = DoubleCheck.provider((Provider) new ComponentFactory(this.fragmentProvider));
        // Used only by the user support factory below.
        TrackerProvider trackerProvider = new TrackerProvider(this.activityProvider);
        this.userSupportProvider = DoubleCheck.provider(new UserSupportFactory(this.engineMessenger, trackerProvider));
        this.userStateProvider = DoubleCheck.provider(new UserStateFactory(new UserStateProvider(this.activityProvider)));
        this.dataProvider = DoubleCheck.provider(new ScopedContextProvider(this.activityProvider));
    }

    @Override
    public final void inject(MainActivity mainActivity) {
        // Fields are filled in a fixed order. If `CoreComponent` is missing, the method throws
        // after the first eight fields are already set, leaving `MainActivity` partly injected.
        mainActivity.engineMessenger = (LoadingScreenDependencies) this.engineMessenger.get();
        mainActivity.gameWallBinding = (GameWallBinding) this.gameWallProvider.get();
        mainActivity.sceneAssets = (AdsProvider) this.adsProvider.get();
        mainActivity.inventoryBinding = (InventoryBinding) this.inventoryProvider.get();
        Injector.Companion companion = Injector.Companion;
        companion.getClass();
        // Analytics comes from its own companion singleton, not from `CoreComponent`.
        // `checkNotNullFromProvides` throws `NullPointerException` if the lookup returns null.
        Analytics instance = Analytics.Companion.getInstance();
        Preconditions.checkNotNullFromProvides(instance);
        mainActivity.analytics = instance;
        mainActivity.complianceBinding = (ComplianceBinding) this.complianceProvider.get();
        companion.getClass();
        // Shared billing singleton, separate from the activity-scoped `billingBinding` assigned
        // next.
        BillingApi billingApi = BillingApi.INSTANCE;
        Preconditions.checkNotNullFromProvides(billingApi);
        mainActivity.billing = billingApi;
        mainActivity.billingBinding = (BillingBinding) this.billingBindingProvider.get();
        companion.getClass();
        // `getInstanceOrNull` returns null when the app-wide component is not set up. Everything
        // below needs it, and the null case goes straight to the throw at the end.
        CoreComponent appComponent2 = CoreComponent.Companion.getInstanceOrNull();
        if (appComponent2 != null) {
            // Cast to `CoreComponentImpl` to reach its provider fields; any other `CoreComponent`
            // implementation fails here with `ClassCastException`.
            AppStateTracker appStateTracker = (AppStateTracker) ((CoreComponentImpl) appComponent2).appStateTrackerProvider.get();
            Preconditions.checkNotNullFromProvides(appStateTracker);
            mainActivity.appStateMetadataTracker = appStateTracker;
            mainActivity.authenticationBinding = (AuthenticationBinding) this.authenticationProvider.get();
            mainActivity.gameCenterBinding = (GameCenterBinding) this.gameCenterProvider.get();
            mainActivity.bannerHostContainer = (RelativeLayout) this.bannerViewProvider.get();
            companion.getClass();
            FragmentActivity fragmentActivity = this.activity;
            // `checkNotNullParameter` throws `NullPointerException` naming the parameter when the
            // value is null.
            Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
            // Looked up from the activity on each `inject` call, not cached by this component.
            Navigation navigation = com.ixtenix.felis.navigation.FindNavigationKt.findNavigation(fragmentActivity);
            Preconditions.checkNotNullFromProvides(navigation);
            mainActivity.navigation = navigation;
            // Same cached instance already set on `mainActivity.inventoryBinding`, because
            // `inventoryProvider` is a `DoubleCheck`; `SceneCallbacks` therefore shares it.
            InventoryBinding inventoryBinding = (InventoryBinding) this.inventoryProvider.get();
            companion.getClass();
            EngineBinding engineBinding = this.engineBinding;
            Intrinsics.checkNotNullParameter(engineBinding, "engineBinding");
            Intrinsics.checkNotNullParameter(inventoryBinding, "inventoryBinding");
            mainActivity.sceneCallbacks = new SceneCallbacks(engineBinding, inventoryBinding);
            // Created directly from the activity on every call, apart from the cached file manager
            // binding below.
            mainActivity.shareHandler = ShareProvider.createShare(fragmentActivity);
            mainActivity.loadingScreenBinding = (LoadingScreenBinding) this.loadingScreenProvider.get();
            mainActivity.fileManagerBinding = (FileManagerBinding) this.fileManagerProvider.get();
            mainActivity.talkbackBinding = (TalkbackBinding) this.talkbackProvider.get();
            mainActivity.permissionsBinding = (PermissionsBinding) this.permissionsProvider.get();
            mainActivity.displayObstructionsBinding = (DisplayObstructionsBinding) this.displayObstructionsProvider.get();
            mainActivity.notificationBinding = (NotificationBinding) this.notificationProvider.get();
            mainActivity.countryManagerBinding = (CountryManagerBinding) this.countryManagerProvider.get();
            mainActivity._userSupportBinding = (UserSupportBinding) this.userSupportProvider.get();
            mainActivity.userStateBinding = (UserStateBinding) this.userStateProvider.get();
            companion.getClass();
            // Immersive mode and large-screen handling get new objects bound to this activity on
            // each `inject` call.
            mainActivity.immersiveMode = new ImmersiveMode(fragmentActivity);
            mainActivity.largeScreenHandler = new largescreen.LargeScreenHandler(fragmentActivity);
            companion.getClass();
            // Every available implementation is loaded with the activity and kept
            Iterator iterator;
            try {
                iterator = Arrays.asList(new Widget[0]).iterator();
            } catch (Throwable e) {
                String message = e.getMessage();
                // Any failure while building the iterator is rethrown as
                // `ServiceConfigurationError`, with the original kept as the cause.
                throw new ServiceConfigurationError(message, e);
            }
            ArrayList widgets = new ArrayList();
            while (iterator.hasNext()) {
                AdsPlacement placement = (AdsPlacement) iterator.next();
                placement.load(fragmentActivity);
                widgets.add(placement);
            }
            mainActivity.widgets = widgets;
            companion.getClass();
            // At most one implementation is allowed here
            Iterator bridgeIterator;
            try {
                bridgeIterator = Arrays.asList(new ContextBridge[0]).iterator();
            } catch (Throwable e) {
                String message = e.getMessage();
                throw new ServiceConfigurationError(message, e);
            }
            ArrayList bridges = new ArrayList();
            while (bridgeIterator.hasNext()) {
                AdsPlacement placement = (AdsPlacement) bridgeIterator.next();
                placement.load(fragmentActivity);
                bridges.add(placement);
            }
            // Two or more entries throw `IllegalStateException` whose message names the
            // `ContextBridge` class.
            if (bridges.size() > 1) {
                String message = "Multiple implementations available when expecting only one for: '"
                        + ContextBridge.class.getName() + '\'';
                throw new IllegalStateException(message);
            }
            // `firstOrNull` yields null for an empty list, so `setLifecycleHandler` may receive
            // null; with one entry it receives that entry.
            mainActivity.setLifecycleHandler((ContextBridge) (AdsPlacement) CollectionsKt.firstOrNull(bridges));
            companion.getClass();
            // Read from the same `CoreComponentImpl` as the app state tracker above.
            ConnectivityObserver observer = ((CoreComponentImpl) appComponent2).connectivityObserverProvider.get();
            Preconditions.checkNotNullFromProvides(observer);
            mainActivity.connectivityObserver = observer;
            return;
        }
        // Reached only when `getInstanceOrNull` returned null.
        // `throwUninitializedPropertyAccessException` raises Kotlin's
        // `UninitializedPropertyAccessException`, so the `throw null` after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("component");
        throw null;
    }

    @Override
    public final DisplayObstructions provideSessionNavigator() {
        Injector.Companion.getClass();
        FragmentActivity fragmentActivity = this.activity;
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        // Unlike the cached `displayObstructionsProvider`, this locates the `DisplayObstructions`
        // from the activity on every call, and throws `NullPointerException` when the locator
        // returns null.
        DisplayObstructions displayObstructions = DisplayObstructionsLocator.getDisplayObstructions(fragmentActivity);
        Preconditions.checkNotNullFromProvides(displayObstructions);
        return displayObstructions;
    }

    @Override
    public final LorneTia provideCoordinator() {
        Injector.Companion.getClass();
        FragmentActivity fragmentActivity = this.activity;
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        CoreComponent.Companion.getClass();
        // Unlike `inject`, this goes through `InstanceHolder.getInstance` and does no null check
        // of its own before casting and reading the component.
        CoreComponent instance = CoreComponent.InstanceHolder.getInstance();
        // The lifecycle scope is cancelled when the activity is destroyed; the same scope goes
        // into both `NavigationDependencies` and `LorneTia`.
        LifecycleCoroutineScope findViewModelStoreOwner = LifecycleOwnerKt.getLifecycleScope(fragmentActivity);
        Navigation navigation = com.ixtenix.felis.navigation.FindNavigationKt.findNavigation(fragmentActivity);
        // Calling `getClass()` makes a null navigation fail here with `NullPointerException`
        // instead of later inside a constructor.
        navigation.getClass();
        AppComponentScope appComponentScope = new AppComponentScope(instance);
        CoreComponentImpl appComponent = (CoreComponentImpl) instance;
        Compliance compliance = (Compliance) appComponent.complianceProvider.get();
        Preconditions.checkNotNullFromComponent(compliance);
        Analytics analytics = appComponent.analyticsProvider.get();
        Preconditions.checkNotNullFromComponent(analytics);
        CoroutineDispatcher coroutineDispatcher = instance.getDispatcher();
        Preconditions.checkNotNullFromComponent(coroutineDispatcher);
        // `DoubleCheck.lazy` defers asking `appComponentScope` for its value until the factory
        // first needs it, then reuses that result.
        CoroutineScopeFactory coroutineScopeFactory = new CoroutineScopeFactory(DoubleCheck.lazy(appComponentScope), coroutineDispatcher);
        Context context = appComponent.context;
        NavigationDependencies navigationDependencies = new NavigationDependencies(fragmentActivity, findViewModelStoreOwner, navigation, analytics, coroutineScopeFactory, new ContextHolder(context));
        Clock clock = Clock.INSTANCE;
        ActivityFactory activityFactory = new ActivityFactory(fragmentActivity, 1);
        // Same `getOrCreate` lookup that `ComponentProvider` uses, so the splash ad comes from the
        // activity's shared ads object.
        SplashAds splashAd = AdsEventBus.adsEventBus.getOrCreate(fragmentActivity, activityFactory).get().getSplashAd();
        Preconditions.checkNotNullFromProvides(splashAd);
        BillingApi billingApi = BillingApi.INSTANCE;
        Preconditions.checkNotNullFromProvides(billingApi);
        Config config = instance.config();
        Preconditions.checkNotNullFromComponent(config);
        Session session = instance.session();
        Preconditions.checkNotNullFromComponent(session);
        // Taken from `dispatcherProvider`, apart from the `getDispatcher()` value used for the
        // scope factory above.
        CoroutineDispatcher coroutineDispatcher2 = (CoroutineDispatcher) appComponent.dispatcherProvider.get();
        Preconditions.checkNotNullFromComponent(coroutineDispatcher2);
        ScopeMarkers.Companion.getClass();
        AppStoreGroup.AppStoreGroupCompanion.getClass();
        // The store check reads the application context held by `CoreComponentImpl`, not the
        // activity.
        boolean isChinaStore = AppStoreGroup.AppStoreGroupCompanion.isChinaStore(context);
        LorneTiaDependencies lorneTiaDependencies = new LorneTiaDependencies(fragmentActivity, splashAd, billingApi, config, session, coroutineDispatcher2, isChinaStore);
        AuthenticationApi authenticationApi = AuthenticationApi.INSTANCE;
        NetworkService networkService = instance.network();
        Preconditions.checkNotNullFromComponent(networkService);
        boolean isChinaStoreForAuth = AppStoreGroup.AppStoreGroupCompanion.isChinaStore(context);
        Analytics authAnalytics = appComponent.analyticsProvider.get();
        Preconditions.checkNotNullFromComponent(authAnalytics);
        // Mode 0 is `Context.MODE_PRIVATE`, so the "UserAuthentication" preferences file is
        // private to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserAuthentication", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // The argument order must match the LorneTiaCoordinator constructor. The analytics and
        // store flag passed here are separate from those in the dependencies above.
        return new LorneTia(fragmentActivity, findViewModelStoreOwner, compliance, navigationDependencies, lorneTiaDependencies, networkService, isChinaStoreForAuth, authAnalytics, sharedPreferences);
    }
}
