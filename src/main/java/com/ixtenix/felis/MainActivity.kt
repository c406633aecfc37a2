/*
 * Hosts the game engine's activity and links it to the app's platform services. Each lifecycle
 * callback first runs the engine's part through the base activity and then the app-side work, and
 * most steps are timed by the performance tracker and marked with a crash breadcrumb. Most
 * collaborators are lateinit fields read from lifecycle callbacks, so they must be assigned before
 * those callbacks reach them; onCreate runs MainActivityInitializer only after the engine's own
 * onCreate. Engine pause and resume are reference-counted in pauseCount, and a focus gain that
 * arrives while paused waits in resumeFocusPending until the count returns to zero. The remaining
 * overrides answer engine queries, mostly from FelisCore's environment and network, or start
 * intents on the UI thread.
 */
package com.ixtenix.felis

import activitycomponent.ActivityComponent
import ads.Ads
import app.ads3.AdsProvider
import app.ads.TaskAction
import analytics.Analytics
import analytics.AnalyticsEvent
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import apicompat.Api34Compat
import attribution.AttributionEvent
import attribution.EventSource
import attribution.logAttributionEvent
import bridge.EngineHost
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixtenix.engine.LegacyEngineBinding
import com.ixtenix.engine.authentication.AuthenticationBinding
import com.ixtenix.engine.billing.BillingBinding
import com.ixtenix.engine.compliance.ComplianceBinding
import com.ixtenix.engine.countrymanager.CountryManagerBinding
import com.ixtenix.engine.exception.EngineException
import com.ixtenix.engine.filemanager.FileManagerBinding
import com.ixtenix.engine.gamecenter.GameCenterBinding
import com.ixtenix.engine.gamewall.GameWallBinding
import com.ixtenix.engine.inventory.InventoryBinding
import com.ixtenix.engine.loadingscreen.LoadingScreenBinding
import com.ixtenix.engine.notifications.NotificationBinding
import com.ixtenix.engine.obstructions.DisplayObstructionsBinding
import com.ixtenix.engine.permissions.PermissionsBinding
import com.ixtenix.engine.talkback.TalkbackBinding
import com.ixtenix.engine.userstate.UserStateBinding
import com.ixtenix.engine.usersupport.UserSupportBinding
import com.ixtenix.felis.authentication.AuthenticationManager
import com.ixtenix.felis.billing.api.Billing
import com.ixtenix.felis.core.info.BatteryInfo
import com.ixtenix.felis.core.info.systemfeature.SystemFeature
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver
import com.ixtenix.felis.core.session.Session
import com.ixtenix.felis.core.session.SessionFlags
import com.ixtenix.felis.navigation.Navigation
import com.ixtenix.felis.share.ShareHandler
import core.FelisCore
import core.QueryStrings
import app.crashlog.CrashReporter
import app.crashlog.ReportType
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import app.service.ServiceLocator
import core.CoreComponent as AppComponent
import core.CoreComponentImpl as AppComponentImpl
import engine.EngineLifecycle
import focus.FocusTracker
import grid.GridData
import immersive.ImmersiveMode
import immersive.ImmersiveModeUtils
import inlineinstall.InlineInstall
import kotlinx.coroutines.launch
import largescreen.FoldState
import largescreen.LargeScreenHandler
import logging.LogMarkers
import engine.EngineMessenger
import obstructions.DisplayObstructions
import org.json.JSONException
import org.json.JSONObject
import platform.GooglePlay
import app.util2.getPackageInfoCompat
import app.util2.queryIntentActivitiesCompat
import preferences.SharedPreferencesWrapper
import model.RefreshReason
import reviewdi.InAppReviewFactory
import scenes.SceneCallbacks
import appstate.AppStateTracker
import performance.PerformanceTracker
import app.unity.MainUnityActivity
import app.felis.MainActivityInitializer
import app.felis.StartComponents
import contextbridge.ContextBridge
import videogallery.VideoGallery
import widgets.Widget

/**
 * Extends the engine's base activity and implements both LegacyEngineBinding and EngineHost, so
 * the engine calls back into this one object for platform data and actions.
 */
open class MainActivity : MainUnityActivity(), LegacyEngineBinding, EngineHost {
    companion object {
        /**
         * Baseline for pauseCount, and for comparisons against it; because 0 == 1 is false,
         * resumeFocusPending also starts false.
         */
        const val initialFlag = 0
    }

    /**
     * Recomputed on every access; its name tags every breadcrumb this activity leaves.
     */
    private val logMarker get() = LogMarkers.getMarker("MainActivity")

    /**
     * Returns null for null input and otherwise lets Gson build a HashMap from the JSON object.
     * With Gson's default handling, numbers come back as Double and nested objects as maps.
     * Malformed JSON makes Gson throw instead of returning null.
     */
    fun parseJsonMap(jsonString: String?): Map<String, Any>? {
        var result: Map<String, Any>? = null
        if (jsonString != null) {
            result = Gson().fromJson(jsonString, object : TypeToken<HashMap<String, Any>>() {})
        }
        return result
    }


    lateinit var billing: Billing
    lateinit var performanceTracker: PerformanceTracker

    /**
     * Built on first access; onCreate touches it right away to get displayObstructions, so in
     * practice it exists from the start of onCreate.
     */
    val activityComponent: ActivityComponent by lazy {
        ActivityComponent.create(this)
    }
    /**
     * Key-to-URL table that showNativeHtml fills from a string-array resource; entries stay
     * between calls, and a later call overwrites entries with the same key.
     */
    val nativeHtmlMap = mutableMapOf<String, String>()

    lateinit var largeScreenHandler: LargeScreenHandler
    lateinit var connectivityObserver: ConnectivityObserver
    lateinit var mainView: ConstraintLayout
    /**
     * Number of pause() calls not yet matched by resume(). Only the step from 0 to 1 pauses the
     * engine, and only the return to 0 resumes it.
     */
    var pauseCount = initialFlag

    /*
    * Set when the window gains focus while the engine is paused;
    * the focus change is then delivered to the engine once it resumes
    */
    var resumeFocusPending = initialFlag == 1
    internal lateinit var widgets: ArrayList<Widget>
    var focusTracker: FocusTracker? = null
    lateinit var displayObstructions: DisplayObstructions


    // engine module instances
    var engineLifecycle: EngineLifecycle? = null
    lateinit var engineMessenger: EngineMessenger
    lateinit var gameWallBinding: GameWallBinding
    lateinit var sceneAssets: AdsProvider
    lateinit var inventoryBinding: InventoryBinding
    lateinit var analytics: Analytics
    lateinit var complianceBinding: ComplianceBinding
    lateinit var billingBinding: BillingBinding
    lateinit var authenticationBinding: AuthenticationBinding
    lateinit var gameCenterBinding: GameCenterBinding
    internal lateinit var bannerHostContainer: RelativeLayout
    lateinit var navigation: Navigation
    lateinit var sceneCallbacks: SceneCallbacks
    lateinit var shareHandler: ShareHandler
    lateinit var loadingScreenBinding: LoadingScreenBinding
    lateinit var fileManagerBinding: FileManagerBinding
    lateinit var talkbackBinding: TalkbackBinding
    lateinit var permissionsBinding: PermissionsBinding
    lateinit var displayObstructionsBinding: DisplayObstructionsBinding
    lateinit var notificationBinding: NotificationBinding
    lateinit var countryManagerBinding: CountryManagerBinding
    lateinit var immersiveMode: ImmersiveMode
    lateinit var appStateMetadataTracker: AppStateTracker
    internal lateinit var _userSupportBinding: UserSupportBinding
    /**
     * The getter gets a different JVM name because the generated getUserStateBinding() would
     * otherwise clash with the getUserStateBinding() override at the end of the class.
     */
    @get:JvmName("userStateBindingValue")
    lateinit var userStateBinding: UserStateBinding
    /** The one ContextBridge plugin, or null when none is registered. */
    var lifecycleHandler: ContextBridge? = null

    /** The start flow's components, built when the initializer first needs them. */
    val lazyDisplayFactory = lazy { StartComponents(this) }


    /** A screen shown over the game holds the engine paused until it is closed. */
    val navigationEngineHandler = Navigation.DialogResultListener { clickable -> if (clickable) pause() else resume() }

    /**
     * Runs after the base onResume. resume() drops pauseCount by one. If a count remains, resume()
     * did not call super.resume(), so super.pause() pauses the engine directly without touching
     * the counter. Example: with pauseCount 2, resume() leaves 1 and the engine is paused again.
     */
    private fun onResumeFelis() {
        // Immersive mode is set again on each resume, before the engine is resumed.
        ImmersiveModeUtils.enterImmersiveMode(immersiveMode.window, immersiveMode.contentView)
        resume()
        val started = engineStarted
        // the engine was paused again while resuming, pause it once more
        if (pauseCount > 0 && started) {
            super.pause()
        }
        // The flag is set only after the engine has been resumed.
        SessionFlags.activityResumed = true

        // only re-evaluate the session scene when no fullscreen content is showing
        if (Ads.isShowingFullscreen()?.value != true) {
            // After update(), a missing scene becomes Gameplay and a third-party scene is left.
            // Any other scene is kept as it is.
            with(FelisCore.session()) {
                update()
                val curScene = getCurrentScene()
                if (curScene == null) {
                    setScene(Session.Scene.Gameplay)
                } else if (curScene.isThirdParty()) {
                    leaveThirdPartyScene()
                }
            }
        }
        // Billing is told about the resume after the session scene is settled.
        billing.onActivityResumed(this)
        // The relayout of mainView's parent and the elevation of 1 are applied only once the
        // engine has started.
        if (started) {
            (mainView.parent).requestLayout()
            mainView.elevation = 1F
        }
        // Recorded last, after every other resume step.
        appStateMetadataTracker.track(AppStateTracker.AppState.APP_RESUMED)
    }

    /**
     * Navigation state goes into the same bundle after the base activity has saved its own.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        navigation.saveState(outState)
    }


    /**
     * Steps run in a fixed order. The performance tracker is fetched first because every trace
     * below uses it. The cast requires FelisCore.component to be the CoreComponentImpl. Display
     * obstructions are set up before the engine's onCreate so later window attachment can reach
     * them. Tracing is called whether or not the tracker was started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        performanceTracker = (FelisCore.component as AppComponentImpl).performanceTrackerProvider.get()
        (FelisCore.component as AppComponentImpl).lifecycleTrackerProvider.get().observe(lifecycle)
        displayObstructions = activityComponent.displayObstructions()
        displayObstructions.initialize()

        if (performanceTracker.isEnabled()) {
            performanceTracker.start()
        }
        performanceTracker.trace("OnCreateGame") {
            onCreateEngine(savedInstanceState)
        }
        // Api34Compat runs only on API 34 and above, between the engine's creation and the app
        // initializer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Api34Compat.setUp(this)
        }

        performanceTracker.trace("OnCreateFelis") {
            // The initializer is built and invoked at once, with access to this activity and the
            // saved state.
            MainActivityInitializer(this@MainActivity, savedInstanceState)()
        }
    }

    /**
     * Goes straight to the platform setter, skipping this class's fold handling; the override
     * below uses it so it does not call itself again.
     */
    fun applyOrientation(requestedOrientation: Int) {
        super.setRequestedOrientation(requestedOrientation)
    }

    /**
     * When the device is folded the request is applied as given. Otherwise it is stored in
     * savedOrientation and FULL_SENSOR is applied. Example: an unfolded device asking for
     * landscape stores landscape and applies FULL_SENSOR. Both log lines name the requested value,
     * not the applied one.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        val d = largeScreenHandler
        d.log("before setRequestedOrientation(${largeScreenHandler.orientationName(requestedOrientation)})")
        val handler = largeScreenHandler
        val folding = handler.foldState == FoldState.FOLDED
        val override = if (folding) requestedOrientation else {
            handler.savedOrientation = requestedOrientation
            // unfolded: remember the requested orientation and let the sensor decide
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
        applyOrientation(override)
        largeScreenHandler.log("after setRequestedOrientation(${largeScreenHandler.orientationName(requestedOrientation)})")
    }

    /**
     * Reads this activity's manifest entry by its runtime class name, so a subclass must be
     * declared under its own name. When no entry or orientation is found, nothing changes and
     * false is returned. Otherwise the same fold rule as setRequestedOrientation applies, and true
     * is returned only if the target differs from the current requestedOrientation.
     */
    override fun resetOrientation(): Boolean {
        largeScreenHandler.log("before resetOrientation()")
        val activityInfo = packageManager.getPackageInfoCompat(packageName, PackageManager.GET_ACTIVITIES)
            .activities?.firstOrNull { it.name == javaClass.name }
        var changed = false
        val orientation = activityInfo?.screenOrientation
        if (orientation != null) {
            var targetOrientation: Int = orientation
            val handler = largeScreenHandler
            if (handler.foldState != FoldState.FOLDED) {
                handler.savedOrientation = targetOrientation
                targetOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            }
            changed = if (requestedOrientation != targetOrientation) {
                super.setRequestedOrientation(targetOrientation)
                true
            } else {
                false
            }
        }
        largeScreenHandler.log("after resetOrientation()")
        return changed
    }

    /**
     * Escape and Back are handled only on down events; either is consumed only if
     * navigation went back, and otherwise goes to the base handler.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean = when {
        (event.keyCode == KeyEvent.KEYCODE_ESCAPE ||
                event.keyCode == KeyEvent.KEYCODE_BACK) && KeyEvent.ACTION_DOWN == event.action &&
                navigation.navigateBack() -> true
        else -> super.dispatchKeyEvent(event)
    }

    /**
     * The engine lifecycle is told about destruction, if one is set, before the base activity
     * tears down.
     */
    override fun onDestroy() {
        CrashReporter.leaveBreadcrumb(
            logMarker.name,
            "onDestroy"
        )
        engineLifecycle?.onDestroy()

        super.onDestroy()
    }

    /**
     * Promo news and the loading-screen layout are updated before the base activity handles the
     * change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        CrashReporter.leaveBreadcrumb(
            logMarker.name,
            "onConfigurationChanged"
        )
        inventoryBinding.promoNews.onConfigurationChanged(newConfig)
        largeScreenHandler.log("onConfigurationChanged")
        getLoadingScreen().refreshLayout()
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Every call leaves a breadcrumb, but only the first of nested pauses reaches the engine.
     * Example: two pause() calls give pauseCount 2, and two resume() calls are needed before the
     * engine runs again.
     */
    override fun pause() {
        CrashReporter.leaveBreadcrumb(
            logMarker.name,
            "pauseEngine"
        )
        if (++pauseCount == 1) {
            super.pause()
        }
    }

    /**
     * The count never goes below zero. A resume() at zero still reaches the engine's resume. Any
     * held-back focus gain is delivered before super.resume() so the engine sees it first.
     */
    override fun resume() {
        CrashReporter.leaveBreadcrumb(
            logMarker.name,
            "resumeEngine"
        )
        if (pauseCount > 0) {
            --pauseCount
        }
        if (pauseCount == 0) {
            // deliver the focus gain that was held back while paused
            if (resumeFocusPending) {
                resumeFocusPending = false
                super.onWindowFocusChanged(true)
            }
            super.resume()
        }
    }

    /**
     * A focus loss is always forwarded and clears any pending gain. A gain before the engine has
     * started is forwarded at once.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // while the engine is paused, hold back a focus gain so the engine does not resume on its own
        if (hasFocus && engineStarted && pauseCount > initialFlag) {
            resumeFocusPending = true
        } else {
            resumeFocusPending = false
            super.onWindowFocusChanged(hasFocus)
        }

        // apply immersive mode
        val mode = immersiveMode
        // Immersive mode is applied on every focus gain, including one that is held back from the
        // engine.
        if (hasFocus) {
            ImmersiveModeUtils.enterImmersiveMode(
                mode.window,
                mode.contentView
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        displayObstructions.onAttachedToWindow()
    }

    /**
     * The base onStart is not called here; onStartEngine runs it inside the trace, and
     * authentication is notified afterwards.
     */
    override fun onStart() {
        CrashReporter.leaveBreadcrumb(
            logMarker.name,
            "onStart"
        )
        performanceTracker.trace("OnStartGame") {
            onStartEngine()
        }
        AuthenticationManager.getAuthentication()?.onActivityStarted(this)
    }

    /**
     * Runs only the base activity's onStart; called only from onStart inside its trace.
     */
    private fun onStartEngine() {
        super.onStart()
    }

    /**
     * The engine's resume runs first, so onResumeFelis sees engineStarted and pauseCount as they
     * are after the base resume. The focus tracker is refreshed after both.
     */
    override fun onResume() {
        CrashReporter.leaveBreadcrumb(
            logMarker.name,
            "onResume"
        )
        performanceTracker.trace("OnResumeGame") {
            onResumeEngine()
        }
        performanceTracker.trace("OnResumeFelis") {
            onResumeFelis()
        }
        focusTracker?.update()
    }

    private fun onResumeEngine() {
        super.onResume()
    }

    /**
     * Mirror of onResume: the engine's pause runs first, then a TaskAction built with this
     * activity handles the app-side pause, and then the focus tracker is refreshed.
     */
    override fun onPause() {
        CrashReporter.leaveBreadcrumb(
            logMarker.name,
            "onPause"
        )
        performanceTracker.trace("OnPauseGame") {
            onPauseEngine()
        }
        performanceTracker.trace("OnPauseFelis") {
            TaskAction(3, this).invoke()
        }
        focusTracker?.update()
    }

    private fun onPauseEngine() {
        super.onPause()
    }

    /**
     * The focus tracker is refreshed on every change of top-resumed state.
     */
    override fun onTopResumedActivityChanged(isTopResumedActivity: Boolean) {
        super.onTopResumedActivityChanged(isTopResumedActivity)
        if (isTopResumedActivity) {
            focusTracker?.update()
        } else {
            focusTracker?.update()
        }
    }

    /**
     * Widgets are stopped before the engine's onStop runs; widgets must already be initialized by
     * then.
     */
    override fun onStop() {
        CrashReporter.leaveBreadcrumb(
            logMarker.name,
            "onStop"
        )

        widgets.forEach {
            it.onStop()
        }
        performanceTracker.trace("OnStopGame") {
            onStopEngine()
        }
    }

    private fun onStopEngine() {
        super.onStop()
    }

    /**
     * The base activity, billing and then authentication each get the result, in that order;
     * authentication is skipped when none is registered.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        billing.onActivityResult(requestCode, resultCode, data)
        AuthenticationManager.getAuthentication()?.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * setIntent makes later getIntent() calls return this newest intent; billing gets it only when
     * it is not null.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent != null) {
            billing.onNewIntent(intent)
        }
    }

    /**
     * Every preferences lookup through this activity, including the base activity's own, is
     * wrapped together with the application context.
     */
    override fun getSharedPreferences(name: String?, mode: Int): SharedPreferences {
        val applicationContext = applicationContext
        val sharedPreferences = super.getSharedPreferences(name, mode)
        return SharedPreferencesWrapper.wrap(applicationContext, name, sharedPreferences)
    }

    /**
     * A restored user state triggers a config refresh tagged with that reason.
     */
    override fun onUserStateRestore() {
        CrashReporter.leaveBreadcrumb(
            logMarker.name,
            "onUserStateRestore"
        )
        FelisCore.config().refresh(RefreshReason.UserStateRestored)
    }

    /**
     * Same as onUserStateRestore, but the refresh is tagged as an adjustment.
     */
    override fun onAdjustmentChange() {
        CrashReporter.leaveBreadcrumb(
            logMarker.name,
            "onAdjustmentChange"
        )
        FelisCore.config().refresh(RefreshReason.UserStateAdjusted)
    }

    override fun afterFirstRoomSceneLoad() {
        CrashReporter.leaveBreadcrumb(
            logMarker.name,
            "afterFirstRoomSceneLoad"
        )
        inventoryBinding.promoNews.afterFirstRoomSceneLoad()
    }

    /**
     * Runs the base activity's onCreate; onCreate calls it inside the OnCreateGame trace.
     */
    private fun onCreateEngine(savedInstanceState: Bundle?) {
        CrashReporter.leaveBreadcrumb(logMarker.name, "onCreate (engine part)")
        super.onCreate(savedInstanceState)
    }

    /**
     * Posted to the UI thread. Navigation gets the first chance, then authentication, and the
     * default back handling runs only if both decline. A missing authentication counts as
     * declining, which is why the base call is conditional.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        runOnUiThread {
            if (!navigation.navigateBack() && AuthenticationManager.getAuthentication()?.handleBackPressed(this) != true) {
                @Suppress("DEPRECATION")
                super.onBackPressed()
            }
        }
    }

    /**
     * Null when there is no player id or it is empty. The first prefix resource must be non-empty,
     * or this throws. The second prefix is optional. Example: prefixes a and empty with id 42 give
     * a|42; prefixes a and b give a|b|42.
     */
    override fun getRestoreId(): String? =
        authenticationBinding.playerId?.let { id ->
            if (id.isNotEmpty())
                getString(
                    com.ixtenix.talkingtomfriendsworld.cc.R.string.felis_restore_id_prefix
                ).let { prefix1 ->
                    getString(
                        com.ixtenix.talkingtomfriendsworld.cc.R.string.felis_restore_id_second_prefix
                    ).let { prefix2 ->
                        when {
                            prefix1.isEmpty() -> throw IllegalArgumentException("invalid restore id prefix: $prefix1")
                            prefix2.isEmpty() -> "$prefix1|$id"
                            else -> "$prefix1|$prefix2|$id"
                        }
                    }
                }
            else
                null
        }


    /**
     * The ready-listener factory and the enter callback are passed in; the app language, or an
     * empty string when it is null, becomes the source for onEnterVideoGallery.
     */
    override fun openVideoGallery(
        userId: String?,
        appLanguage: String?
    ) {
        CrashReporter.leaveBreadcrumb(logMarker.name, "openVideoGallery")
        VideoGallery.open(
            this,
            userId,
            appLanguage,
            { VideoGalleryReadyListener(this) },
            { onEnterVideoGallery(appLanguage.orEmpty()) }
        )
    }


    /**
     * Launched on the gallery's coroutine scope, so this returns without waiting for onEnter.
     */
    override fun onEnterVideoGallery(source: String) {
        CrashReporter.leaveBreadcrumb(
            logMarker.name,
            "onEnterVideoGallery"
        )
        VideoGallery.component.coroutineScope().launch {
            VideoGallery.onEnter(source)
        }
    }

    /**
     * Like onEnterVideoGallery, the exit runs in the gallery's scope without blocking the caller.
     */
    override fun onExitVideoGallery() {
        CrashReporter.leaveBreadcrumb(
            logMarker.name,
            "onExitVideoGallery"
        )
        VideoGallery.component.coroutineScope().launch {
            VideoGallery.onExit()
        }
    }

    /**
     * Entering and exiting parental mode both make the same analytics call.
     */
    override fun onEnterParentalMode() {
        CrashReporter.leaveBreadcrumb(
            logMarker.name,
            "onEnterParentalMode"
        )
        analytics.onParentalModeChanged()
    }


    override fun onExitParentalMode() {
        CrashReporter.leaveBreadcrumb(
            logMarker.name,
            "onExitParentalMode"
        )
        analytics.onParentalModeChanged()
    }

    override fun onGameTransition(transitionType: Int) {
        Ads.onGameTransition(this, transitionType)
    }

    /**
     * The engine's ad manager is the inventory binding.
     */
    override val adManager: InventoryBinding
        get() = inventoryBinding

    override val purchaseManagerWrapper: BillingBinding
        get() = billingBinding

    override fun getGplay(): Boolean {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getGplay")
        return GooglePlay.isAvailable(this)
    }

    override fun getComplianceManagerWrapper(): ComplianceBinding {
        return complianceBinding
    }

    override fun getAuthentication(): AuthenticationBinding {
        return authenticationBinding
    }

    override fun getPublisherId(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getPublisherId")
        return FelisCore.environment().publisherId
    }

    override fun getPlatform(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getPlatform")
        return FelisCore.environment().platform
    }

    /**
     * Returns the same literal that getLibraryVersion returns.
     */
    override fun getPromoLibraryVersion(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getPromoLibraryVersion")
        FelisCore.environment()
        return "31.4.2"
    }

    override fun getCompactAppName(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getCompactAppName")
        return FelisCore.environment().getCompactAppName()
    }

    override fun getAppVersion(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getAppVersion")
        return FelisCore.environment().getAppVersion()
    }

    override fun getStoreGroup(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getStoreGroup")
        return FelisCore.environment().getStoreGroup()
    }

    override fun getAndroidApiVersion(): Int {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getAndroidApiVersion")
        return FelisCore.environment().deviceInfo().getApiLevel()
    }

    /**
     * Battery info is turned into a JSON string by the core component's serializer.
     */
    override fun getBatteryInfo(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getBatteryInfo")
        return AppComponent.get().jsonSerializer()
            .toJson(BatteryInfo::class.java, FelisCore.environment().deviceInfo().batteryInfo)
    }

    override fun getLibraryVersion(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getLibraryVersion")
        FelisCore.environment()
        return "31.4.2"
    }

    override fun getAudioManager(): TalkbackBinding {
        return talkbackBinding
    }

    override fun getAppToken(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getAppToken")
        return FelisCore.environment().appToken
    }

    override fun getAppId(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getAppId")
        return FelisCore.environment().getAppId()
    }

    override fun getAppLocale(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getAppLocale")
        return FelisCore.environment().getAppLocale()
    }

    override fun getAppLanguage(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getAppLanguage")
        return FelisCore.environment().appLanguage
    }

    override fun getUid(): String? {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getUid")
        return FelisCore.environment().uid
    }

    override fun getCountryCode(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getCountryCode")
        return FelisCore.environment().countryCode
    }

    /**
     * The build value is the same as getAppVersion.
     */
    override fun getAppBuild(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getAppBuild")
        return FelisCore.environment().getAppVersion()
    }

    override fun getSystemFeatureController(feature: String): SystemFeature? {
        return FelisCore.environment().deviceInfo().getSystemFeature(feature)
    }

    /**
     * Builds the web query parameters and encodes them as a query string.
     */
    override fun getWebQueryParamsString(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getWebQueryParamsString")
        val params =
            FelisCore.network().webQueryParams().build()
        return QueryStrings.build(params)
    }

    /**
     * The " (gzip)" marker is removed from the user agent name before the engine gets it.
     */
    override fun getUserAgentName(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getUserAgentName")
        return FelisCore.environment().userAgentName
            .replace(" (gzip)", "")
    }

    /**
     * Null when the service locator has no service for this activity.
     */
    override fun getFirebaseDeepLink(): String? =
        ServiceLocator.getService(this)?.getDeepLink()

    /**
     * The locator context is set to the application context if missing, before the event source is
     * read; when no source or data exists, the result is an empty JSON object.
     */
    override fun getInAppEventData(): String? {
        if (ServiceLocator.context == null) {
            ServiceLocator.context = applicationContext
        }
        return ServiceLocator.inAppEventSource?.getEventData() ?: "{}"
    }

    override fun clearFirebaseDeepLink() {
        ServiceLocator.getService(this)?.clearDeepLink()
    }

    /**
     * Any exception from the package lookup, such as for an absent package, counts as not
     * installed.
     */
    override fun isAppInstalled(appId: String): Boolean {
        CrashReporter.leaveBreadcrumb(logMarker.name, "isAppInstalled")
        return runCatching {
            packageManager.getPackageInfoCompat(
                appId,
                PackageManager.GET_ACTIVITIES
            )
        }
            .isSuccess
    }

    /**
     * A package without a launch intent, or a start that fails, is caught and gives false.
     */
    override fun openApp(appId: String): Boolean {
        CrashReporter.leaveBreadcrumb(logMarker.name, "openApp")
        return runCatching {
            startActivity(packageManager.getLaunchIntentForPackage(appId))
        }
            .isSuccess
    }

    override fun getUserCountryCodeOverride(): String? {
        return countryManagerBinding.userCountryCodeOverride
    }

    override fun setUserCountryCodeOverride(countryCode: String) {
        countryManagerBinding.setUserCountryCodeOverride(countryCode)
    }

    override fun reportNonFatalError(exception: Throwable) {
        CrashReporter.reportNonFatal(exception)
    }

    /**
     * The engine's message and stack lines are turned into an EngineException before reporting.
     */
    override fun reportNonFatalError(message: String, stackTrace: Array<String>) {
        CrashReporter.reportNonFatal(EngineException.fromStackTrace(message, stackTrace))
    }

    /**
     * A null eventValue stays null as the event's map; JSON that is not valid makes parseJsonMap
     * throw before anything is logged.
     */
    override fun logAppsFlyerEvent(eventName: String, eventValue: String?) {
        analytics.logAttributionEvent(
            AttributionEvent.Custom(EventSource.GAME, eventName, parseJsonMap(eventValue), null)
        )
    }

    /**
     * The resource array is read again on every call. Each item is split on commas with trailing
     * empty parts dropped, and only items with exactly two parts are kept. Example: a,b and a,b,
     * both map a to b, while a,b,c is skipped. Any failure while reading is caught and ignored.
     */
    override fun showNativeHtml(what: String) {
        CrashReporter.leaveBreadcrumb(logMarker.name, "showNativeHtml")
        runCatching {
            resources.getStringArray(
                com.ixtenix.talkingtomfriendsworld.cc.R.array.felis_native_html_array
            ).forEach {
                val parts = it.split(",".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
                if (parts.size == 2) {
                    nativeHtmlMap[parts[0]] = parts[1]
                }
            }
        }.exceptionOrNull()

        // The viewer is asked to keep the sensor-driven form of the current orientation, sent as
        // the orientation extra.
        val orientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        // A key with no entry opens nothing.
        runOnUiThread {
            nativeHtmlMap[what]?.let { url ->
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        .putExtra("orientation", orientation)
                )
            }
        }
    }

    /**
     * Opens a blank mail composer on the UI thread.
     */
    override fun startSendingLogsViaEmail(str: String?, str2: String?, str3: String?, strArr: Array<String?>?) {
        CrashReporter.leaveBreadcrumb(logMarker.name, "startSendingLogsViaEmail")
        runOnUiThread {
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
        }
    }

    override fun showSettingsActivity() {
        CrashReporter.leaveBreadcrumb(logMarker.name, "showSettingsActivity")
        runOnUiThread {
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    /**
     * Moves the whole task to the background without finishing the activity.
     */
    override fun pauseToHome() {
        CrashReporter.leaveBreadcrumb(logMarker.name, "pauseToHome")
        runOnUiThread {
            moveTaskToBack(true)
        }
    }

    override fun getServerBaseUrl(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getServerBaseUrl")
        return FelisCore.network().server().baseUrl()
    }

    override fun mustShowCountryCodeOverride(): Boolean {
        return countryManagerBinding.mustShowCountryCodeOverride()
    }

    override fun clearReminders() {
        CrashReporter.leaveBreadcrumb(logMarker.name, "clearReminders")
        notificationBinding.clearReminders()
    }

    override fun setReminders(jsonString: String) {
        CrashReporter.leaveBreadcrumb(logMarker.name, "setReminders")
        notificationBinding.setReminders(jsonString)
    }

    override fun openUrl(url: String) {
        CrashReporter.leaveBreadcrumb(logMarker.name, "openUrl")
        runOnUiThread {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * Opens the system details page for this package in a new task.
     */
    override fun openAppInfoDialog() {
        CrashReporter.leaveBreadcrumb(logMarker.name, "openAppInfoDialog")
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${this@MainActivity.packageName}")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
    }

    /**
     * Authentication may take over the quit. Otherwise a boolean resource decides: finishAffinity
     * closes this task's activities, or a home intent only puts the app in the background.
     */
    override fun applicationQuit() {
        if (AuthenticationManager.interceptQuit(this)) {
            return
        }
        val killAppOnQuit = resources.getBoolean(com.ixtenix.talkingtomfriendsworld.cc.R.bool.felis_kill_app_on_quit)

        if (killAppOnQuit) {
            finishAffinity()
        } else {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * The exception is thrown inside the UI-thread runnable, where nothing here catches it, so it
     * reaches the main thread as uncaught.
     */
    override fun dispatchException(msg: String, stackTrace: Array<String>) {
        CrashReporter.leaveBreadcrumb(logMarker.name, "dispatchException")
        runOnUiThread {
            throw EngineException.fromStackTrace(msg, stackTrace)
        }
    }

    /**
     * Only the crash reporter's listeners get the exception, with false as the second argument;
     * nothing happens when there are no listeners.
     */
    override fun saveAndSendStackTrace(message: String, stackTrace: Array<String>) {
        val e = EngineException.fromStackTrace(message, stackTrace)
        CrashReporter.listeners?.forEach { it.reportException(e, false, this) }
    }

    /**
     * The messenger is marked ready before the listener is added, so reachability changes can be
     * sent at once. Each call adds another listener, and the state goes to the engine as the
     * string true or false.
     */
    override fun readyToReceiveMessages() {
        CrashReporter.leaveBreadcrumb(logMarker.name, "readyToReceiveMessages")
        engineMessenger.markReady()
        connectivityObserver.addListener(object : ConnectivityObserver.OnNetworkAvailableListener {
            override fun onNetworkAvailable() {
                engineMessenger.sendMessage(
                    "NativeInterface",
                    "_OnInternetReachabilityChange",
                    "true"
                )
            }

            override fun onNetworkUnavailable() {
                engineMessenger.sendMessage(
                    "NativeInterface",
                    "_OnInternetReachabilityChange",
                    "false"
                )
            }
        })
    }

    /**
     * A missing uid is passed as the string null. Each parameter goes into a JSON object; with
     * org.json, a null value removes its key, so those entries are left out. A JSONException
     * returns an empty object.
     */
    override fun getCommonQueryParams(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getCommonQueryParams")
        val uid = FelisCore.environment().uid
        val params = FelisCore.network().commonQueryParams().build(null, uid ?: "null")
        var json = "{}"
        try {
            val jsonObject = JSONObject()
            for (key in params.keys) {
                jsonObject.put(key, params[key])
            }
            json = jsonObject.toString()
        } catch (e: JSONException) {
            // fall back to an empty JSON object
        }
        return json
    }

    /**
     * Builds the same parameters as getCommonQueryParams but encodes them as a query string.
     */
    override fun getCommonQueryParamsString(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getCommonQueryParamsString")
        val uid = FelisCore.environment().uid
        return QueryStrings.build(FelisCore.network().commonQueryParams().build(null, uid ?: "null"))
    }

    override fun getFileManager(): FileManagerBinding = fileManagerBinding

    override fun getLoadingScreen(): LoadingScreenBinding = loadingScreenBinding

    override fun nativeLogging(nativLog: Boolean) {
        CrashReporter.leaveBreadcrumb(logMarker.name, "nativeLogging")
    }

    /**
     * When the inline install cannot start, a coroutine tied to this activity's lifecycle looks
     * for a game wall offer with the same app id. If one is found, it logs a redirect event and
     * opens that offer's URL; otherwise it only leaves a breadcrumb.
     */
    override fun launchInlineInstall(packageName: String) {
        CrashReporter.leaveBreadcrumb(logMarker.name, "launchInlineInstall")
        val launched = InlineInstall.launch(this, packageName)

        if (!launched) {
            lifecycleScope.launch {
                val url = FelisCore.config().getGameWallConfig()
                    ?.offers
                    ?.firstOrNull { offer -> offer.appId == packageName }
                    ?.url
                if (url != null) {
                    analytics.logEvent(AnalyticsEvent("gamewall", "redirect-on-click"))
                    openUrl(url)
                } else {
                    CrashReporter.leaveBreadcrumb(logMarker.name, "launchInlineInstall fallback failed, url not found")
                }
            }
        }
    }

    override fun getGameCenter(): GameCenterBinding {
        return gameCenterBinding
    }

    override fun getInternalStoragePath(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "getInternalStoragePath")
        return FelisCore.environment().internalStoragePath
    }

    override fun checkCameraHardware(): Boolean {
        CrashReporter.leaveBreadcrumb(logMarker.name, "checkCameraHardware")
        // True only when the device info reports the camera feature.
        return FelisCore.environment().deviceInfo().hasFeature("camera")
    }

    override fun getDisplayObstructionsInfo(): String {
        return displayObstructionsBinding.displayObstructionsInfo
    }

    /**
     * The share is started on the UI thread with the data and body.
     */
    override fun openShareDialog(data: String?, body: String, path: String?) {
        CrashReporter.leaveBreadcrumb(logMarker.name, "openShareDialog")
        runOnUiThread {
            shareHandler.share(this, data, body)
        }
    }

    /**
     * A breadcrumb is left only when the resource flag is on. Connection types map to 0 for none,
     * 1 for mobile and 2 for wifi; the when covers null and every enum value.
     */
    override fun getInternetConnectionType(): Int {
        if (resources.getBoolean(com.ixtenix.talkingtomfriendsworld.cc.R.bool.sab_internet_connection_breadcrumb_enabled)) {
            CrashReporter.leaveBreadcrumb(logMarker.name, "getInternetConnectionType")
        }
        return when (FelisCore.network().connectivity().getConnectionType()) {
            null -> 0
            ConnectivityObserver.ConnectionType.Wifi -> 2
            ConnectivityObserver.ConnectionType.Mobile -> 1
        }
    }

    /**
     * True when at least one installed activity can view a mailto URI.
     */
    override fun canSendEmail(): Boolean {
        CrashReporter.leaveBreadcrumb(logMarker.name, "canSendEmail")
        return packageManager.queryIntentActivitiesCompat(
            Intent(Intent.ACTION_VIEW)
                .apply {
                    data = Uri.parse("mailto:test@test.com?subject=test&body=test")
                },
            0
        ).isNotEmpty()
    }

    override fun getPromoNewsManager() = inventoryBinding.promoNews

    /**
     * metadataJson must parse to a JSON object and type must exactly match a ReportType name;
     * otherwise the non-null assertion or valueOf throws.
     */
    override fun reportBreadcrumbWithMetadata(message: String, metadataJson: String, type: String) {
        CrashReporter.notify(message, parseJsonMap(metadataJson)!!, ReportType.valueOf(type))
    }

    /**
     * The parsed metadata goes to each listener as an event for the section; the JSON must parse
     * to an object or this throws.
     */
    override fun addErrorReportingMetadata(section: String, metadataJson: String) {
        val jsonObject: Map<String, Any> = parseJsonMap(metadataJson)!!
        CrashReporter.listeners?.forEach {
            it.logEvent(section, jsonObject)
        }
    }

    override fun addErrorReportingMetadata(section: String, key: String, metadata: String) {
        CrashReporter.addMetadata(section, key, metadata)
    }

    override fun addBqEvent(data: ByteArray) {
        analytics.addBqEvent(data)
    }

    override fun addBqEvents(data: Array<ByteArray>) {
        analytics.addBqEvents(data)
    }

    /**
     * Goes only to the crash reporter's listeners, not through leaveBreadcrumb.
     */
    override fun reportBreadcrumb(message: String) {
        CrashReporter.listeners?.forEach {
            it.reportBreadcrumb(message)
        }
    }

    /**
     * A new provider is built from the application context on each call; nothing is launched when
     * it yields null.
     */
    override fun launchInAppReview() {
        CrashReporter.leaveBreadcrumb(logMarker.name, "launchInAppReview")
        val contextFactory = InstanceFactory.create(applicationContext)
        DoubleCheck.provider(InAppReviewFactory(contextFactory)).get()?.launch()
    }

    override fun loadGridData(): String {
        CrashReporter.leaveBreadcrumb(logMarker.name, "loadGridData")
        // Blocks the calling thread until the grid data has loaded and returns it as a string.
        return GridData.loadBlocking { GridData.load() }
    }

    override fun getPermissions() = permissionsBinding

    override fun getGameWallPlugin() =
        gameWallBinding

    override fun getUserStateBinding() = userStateBinding

    override fun getUserSupportBinding() = _userSupportBinding
}
