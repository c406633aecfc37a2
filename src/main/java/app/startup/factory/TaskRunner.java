/*
 * A single Function0 bundles several unrelated lazy initializers and callbacks, and the id given
 * at construction picks which one runs. Invoke casts the stored receiver to the type that branch
 * expects. The branches read the boot count, close the post-loading dialog, scan the storage cache
 * directory, build activity and navigation components, look up an advertising-id method by
 * reflection, load ads, read a signature resource, open shared preferences or navigate. The id and
 * receiver must be paired correctly, because a mismatched receiver fails at the cast. Any
 * throwable raised by a branch is rethrown unchanged, including checked ones.
 */
package app.startup.factory;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import dagger.internal.Preconditions;
import androidx.fragment.app.FragmentActivity;

import coreutil.AppStoreGroup;

import app.di.ActivityComponent;

import com.ixtenix.felis.MainActivity;
import com.ixtenix.talkingtomfriendsworld.cc.R;

import environment.EnvironmentInfo;

import java.io.File;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.ads3.AdsProviderImpl;
import navigationdi.MainScopeProvider;
import navigationdi.NavigationScopeProvider;
import app.loading.LoadingScreenBindingImpl;
import comparators.FileComparator;

import com.ixtenix.felis.core.networking.cache.StorageCacheImpl;
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider;

import component.AppComponent;
import component.CoreComponent;

import engine.LoadingScreenDependencies;

import adconfig.AdConfig;

import androidx.navigation.NavController;

import navigation.NavigationHelper;
import navigation.impl.NavigationImpl;
import navigation.impl.NavigationState;

import navlog.NavigationLog;

import screencapture.ScreenCaptureManager;
import screencapture.ScreenCaptureService;

import signature.SignatureConfig;

public final class TaskRunner implements Function0 {
    /**
     * Selects the switch branch in invoke: 0 to 8 are explicit cases, and any other value runs the
     * navigation branch.
     */
    public final int id;
    public final Object receiver;
    /**
     * Only the navigation constructor sets this; it is null otherwise, and the default branch
     * rejects null through its not-null check.
     */
    public final Integer directions;

    /**
     * Meant for ids 0 to 8, because directions stays null here and an id outside that range would
     * fail in the default branch.
     */
    public TaskRunner(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
        this.directions = null;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.id;
            Object obj = this.receiver;
            switch (i) {
                case 0:
                    DeviceTimeService deviceTimeService = (DeviceTimeService) obj;
                    Intrinsics.checkNotNullParameter(deviceTimeService, "this$0");
                    // The boot_count setting is read only on API 24 or later, and older devices
                    // get 0. A missing setting throws the checked
                    // Settings.SettingNotFoundException, which sneakyThrow passes through.
                    return Build.VERSION.SDK_INT >= 24 ? Settings.Global.getInt(deviceTimeService.context.getContentResolver(), "boot_count") : 0;
                case 1:
                    LoadingScreenBindingImpl loadingScreenBindingImpl = (LoadingScreenBindingImpl) obj;
                    Intrinsics.checkNotNullParameter(loadingScreenBindingImpl, "this$0");
                    // The post-loading flag is set before the engine is notified, so it already
                    // reads true while the messages go out.
                    loadingScreenBindingImpl.postLoadingFlag.set(true);
                    LoadingScreenDependencies loadingScreenDependencies = loadingScreenBindingImpl.dependencies;
                    loadingScreenDependencies.prepare();
                    // prepare runs before the first message, and the extra _AASEnabled message
                    // follows only when the app-store group check passes for this context.
                    loadingScreenDependencies.sendMessage("NativeInterface", "_OnPostLoadingDialogClosed", "");
                    AppStoreGroup.Companion.getClass();
                    if (AppStoreGroup.Companion.isEnabled(loadingScreenBindingImpl.context)) {
                        loadingScreenDependencies.sendMessage("NativeInterface", "_AASEnabled", "true");
                    }
                    return Unit.INSTANCE;
                case 2:
                    StorageCacheImpl storageCacheImpl = (StorageCacheImpl) obj;
                    Intrinsics.checkNotNullParameter(storageCacheImpl, "this$0");
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    // listFiles returns null when the directory is missing or unreadable; the set
                    // is then returned empty and cacheSize is left unchanged.
                    File[] listFiles = storageCacheImpl.cacheDirectory.get().listFiles();
                    if (listFiles != null) {
                        if (listFiles.length > 1) {
                            // Sorting with FileComparator fixes the order in which names enter the
                            // LinkedHashSet, and with 0 or 1 files there is nothing to sort.
                            b7.e_2.M(listFiles, new FileComparator<>());
                        }
                        for (File file : listFiles) {
                            String name = file.getName();
                            // The metadata file and any .temp file are left out of both the set
                            // and the size total. Example: files a (100 bytes), b.temp (50 bytes)
                            // and StorageCacheMetadata add only a to the set and raise cacheSize
                            // by 100.
                            if (!Intrinsics.areEqual(name, "StorageCacheMetadata")) {
                                Intrinsics.checkNotNull(name);
                                if (!StringsKt.endsWith(name, ".temp", false)) {
                                    storageCacheImpl.cacheSize = file.length() + storageCacheImpl.cacheSize;
                                    linkedHashSet.add(name);
                                }
                            }
                        }
                    }
                    return linkedHashSet;
                case 3:
                    int initialFlag = MainActivity.initialFlag;
                    MainActivity mainActivity = (MainActivity) obj;
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    Context applicationContext = mainActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // The same activity is passed for three of the component's constructor
                    // parameters.
                    return new ActivityComponent(applicationContext, mainActivity, mainActivity, mainActivity);
                case 4:
                    s5.i_2 adProvider = (s5.i_2) obj;
                    Intrinsics.checkNotNullParameter(adProvider, "this$0");
                    try {
                        Result.Companion resultState = Result.Companion;
                        Class cls = (Class) adProvider.b.getValue();
                        // A null class is turned into an exception, so it takes the same failure
                        // path as a missing getId method.
                        if (cls == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // obj is reused to hold either the Method or a Result.Failure that wraps
                        // the throwable.
                        obj = cls.getMethod("getId", new Class[0]);
                    } catch (Throwable th) {
                        Result.Companion failureState = Result.Companion;
                        obj = ResultKt.createFailure(th);
                    }
                    Throwable error = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
                    // On failure the message goes to the file logger only when a static switch is
                    // on; either way the branch returns null instead of throwing.
                    if (error != null) {
                        String message = "Can't load Google advertising id implementation: " + error.getMessage();
                        Intrinsics.checkNotNullParameter(message, "message");
                        if (f6.j_2.b) {
                            f6.g_2 fileLogger = f6.j_2.c;
                            if (fileLogger == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fileLogger");
                                throw null;
                            }
                            fileLogger.a(message);
                        }
                    }
                    // Yields the getId Method on success and null on any failure.
                    return (Method) (!(obj instanceof Result.Failure) ? obj : null);
                case 5:
                    AdsProviderImpl adsProviderImpl = (AdsProviderImpl) obj;
                    Intrinsics.checkNotNullParameter(adsProviderImpl, "this$0");
                    AdConfig adConfig = adsProviderImpl.loader;
                    // Returns Unit after starting the load, or null when no loader is set.
                    if (adConfig != null) {
                        adConfig.load();
                        return Unit.INSTANCE;
                    }
                    return null;
                case 6:
                    SignatureConfig signatureConfig = (SignatureConfig) obj;
                    Intrinsics.checkNotNullParameter(signatureConfig, "this$0");
                    String string = signatureConfig.context.getString(R.string.felis_signature_magic);
                    Intrinsics.checkNotNull(string);
                    // An empty resource string becomes null, so the caller sees either a non-empty
                    // value or null.
                    if (string.length() <= 0) {
                        string = null;
                    }
                    return string;
                case 7:
                    FragmentActivity activity = (FragmentActivity) obj;
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    CoreComponent.Companion.getClass();
                    CoreComponent component = CoreComponent.Companion.getInstance();
                    // Both scope providers wrap the same CoreComponent.
                    MainScopeProvider mainScopeProvider = new MainScopeProvider(component, 1);
                    NavigationScopeProvider navigationScopeProvider = new NavigationScopeProvider(component, 1);
                    Context appContext = ((AppComponent) component).context;
                    NavigationHelper navigationHelper = new NavigationHelper(appContext);
                    NavigationState navigationState = new NavigationState();
                    EnvironmentInfo environmentInfo = component.getEnvironmentInfo();
                    kotlinx.coroutines.CoroutineDispatcher mainDispatcher = component.getMainDispatcher();
                    // Fails fast if the component returns a null dispatcher.
                    Preconditions.checkNotNullFromComponent(mainDispatcher);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = component.getDefaultDispatcher();
                    Preconditions.checkNotNullFromComponent(defaultDispatcher);
                    // The scopes are wrapped with DoubleCheck.lazy, so neither provider is
                    // resolved until it is first used, and it is resolved at most once.
                    dagger.Lazy mainScope = dagger.internal.DoubleCheck.lazy(mainScopeProvider);
                    Intrinsics.checkNotNullParameter(mainScope, "mainScope");
                    ScreenCaptureManager screenCaptureManager = null;
                    // Screen capture is set up only on API 24 or later and when the boolean
                    // resource enables it; otherwise NavigationImpl receives a null manager.
                    if (Build.VERSION.SDK_INT >= 24 && appContext.getResources().getBoolean(R.bool.felis_navigation_enable_screen_capture)) {
                        ScreenCaptureService screenCaptureService = new ScreenCaptureService(environmentInfo, mainDispatcher, defaultDispatcher);
                        screenCaptureManager = new ScreenCaptureManager(screenCaptureService, mainScope);
                    }
                    dagger.Lazy navigationScope = dagger.internal.DoubleCheck.lazy(navigationScopeProvider);
                    return new NavigationImpl(activity, navigationHelper, navigationState, screenCaptureManager, navigationScope);
                case 8:
                    SharedPreferencesDataProvider sharedPreferencesDataProvider = (SharedPreferencesDataProvider) obj;
                    Intrinsics.checkNotNullParameter(sharedPreferencesDataProvider, "this$0");
                    Context context = sharedPreferencesDataProvider.context;
                    // Opens the file named after the package plus _preferences in private mode
                    // (0), the same name that Android's default shared preferences use.
                    return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
                default:
                    // Only the navigation constructor sets directions, so any other id that
                    // reaches this branch fails this check.
                    Intrinsics.checkNotNullParameter(this.directions, "$directions");
                    NavigationImpl navigationImpl = (NavigationImpl) obj;
                    Intrinsics.checkNotNullParameter(navigationImpl, "this$0");
                    org.slf4j.Logger logger = NavigationLog.logger;
                    NavController navController = navigationImpl.navController;
                    // Reading navController before it is assigned throws. Navigation is skipped
                    // while there is no current destination, and Unit is returned in both cases.
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    } else if (navController.getCurrentDestination() != null) {
                        // The Integer is unboxed to the destination or action id that is passed to
                        // navigate.
                        navController.navigate(this.directions);
                        return Unit.INSTANCE;
                    } else {
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, so checked exceptions from the branches escape
            // invoke even though it cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always selects id 9, which falls to the default branch, with the navigation as receiver and
     * the directions that it navigates to.
     */
    public TaskRunner(Integer integer, NavigationImpl navigation) {
        this.id = 9;
        this.receiver = navigation;
        this.directions = integer;
    }

    // Rethrows checked exceptions (e.g. Settings.SettingNotFoundException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
