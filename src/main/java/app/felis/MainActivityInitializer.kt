/*
 * Runs the main activity's startup wiring as a callable: it binds views, window format, immersive
 * mode, orientation, navigation, the analytics session, permissions, the loading screen, the
 * engine lifecycle and the video gallery, then keeps banner margins in step with the safe area.
 * Steps read fields the earlier steps set on the activity, so mainView must be assigned before
 * anything attaches to it. Work that outlives this call is launched on three scopes: the
 * activity's lifecycleScope, lorneTia's scope and the video gallery component's scope.
 */
package app.felis

import analytics.Analytics
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.PixelFormat
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtenix.felis.navigation.Navigation
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.session.collectTrackingState
import app.lornetia.OnStartContinuation
import app.lornetia.LorneTiaLog
import com.ixtenix.felis.MainActivity
import com.ixtenix.felis.core.session.Session
import com.ixtenix.talkingtomfriendsworld.cc.R
import app.crashlog.CrashReporter
import engine.EngineLifecycle
import kotlinx.coroutines.launch
import java.util.ServiceLoader
import logging.Loggers
import navigationsetup.NavigationBinder
import settings.SessionSettings
import util.ActivityHelper
import videogallery.VideoGallery
import videogallery.VideoGalleryLaunchCoroutine

class MainActivityInitializer(
    private val mainActivity: MainActivity,
    private val savedInstanceState: Bundle?
) : () -> Unit {
    override fun invoke() {
        mainActivity.performanceTracker.trace("ActivityDepInjection") {
            DependencyInjectionAction.verify(mainActivity)
        }

        // mainView is assigned here because immersiveMode and displayObstructions both attach to
        // it a few lines below.
        mainActivity.mainView = mainActivity.findViewById(R.id.felis_main_view)
        mainActivity.window.apply {
            takeSurface(null)
            setFormat(PixelFormat.RGBX_8888)
        }

        mainActivity.immersiveMode.attachTo(mainActivity.mainView)

        // True from the handler lets the system pick the orientation; false locks whatever
        // orientation is current.
        mainActivity.largeScreenHandler.register(EnableLargeScreenHandling { value: Boolean ->
            mainActivity.requestedOrientation = if (value) {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LOCKED
            }
        })

        mainActivity.navigation.setContainer(mainActivity.findViewById(R.id.felisNavigationPlaceholder))
        mainActivity.navigation.observeDialogResult(
            lifecycleOwner = mainActivity,
            observer = mainActivity.navigationEngineHandler
        )

        // The back-press listener forwards to promoNews and then returns false whatever promoNews
        // did.
        NavigationBinder.bind(mainActivity, mainActivity.navigation, Navigation.BackPressedListener { mainActivity.inventoryBinding.promoNews.onBackPressed(); false })

        val adContainerTop = mainActivity.displayObstructions
        adContainerTop.attach(rootView = mainActivity.mainView)

        val coroutineScope = mainActivity.lifecycleScope

        // The session is only touched when this activity is the task root and sessionBlocked is
        // null or false; for example, sessionBlocked holding true skips start() entirely.
        if (mainActivity.isTaskRoot) {
            val sessionBlocked = SessionSettings.sessionBlocked()
            if (sessionBlocked == null || !sessionBlocked.value) {
                Analytics.getSession().run {
                    this.start()
                    val scene = this.currentScene()
                    // No current scene starts Gameplay, and a third-party scene is ended, while
                    // any other scene is left running.
                    if (scene == null) {
                        this.startScene(Session.Scene.Gameplay)
                    } else if (scene.isThirdParty()) {
                        this.endScene()
                    }
                }
            }
        }
        // Tracking state is collected on lifecycleScope only when a sessionBlocked value exists,
        // so the collector stops when the activity is destroyed.
        SessionSettings.sessionBlocked()?.let { subScope -> coroutineScope.launch { collectTrackingState(subScope) } }

        mainActivity.permissionsBinding.bind(mainActivity)
        // A fresh config is the engine's fresh grid data.
        core.FelisCore.config().state.observe(mainActivity) { app.permissions.GridDataLambda(1, mainActivity.engineMessenger).invoke(it) }

        mainActivity.apply {
            this.pause()
            this.pause()

            val lazyDI = mainActivity.lazyDisplayFactory.value
            val lorneTia = lazyDI.lorneTia
            mainActivity.getLoadingScreen().bind(mainActivity, lorneTia)

            // The callback is handed to OnStartContinuation, which decides when the configured
            // sub-component starts.
            val loadingScreenCallback: () -> Unit = {
                lazyDI.startConfiguredSubComponent()
            }

            val isChina = lorneTia.isChina
            val startText = "Running onStart() (china: ${isChina})..."
            LorneTiaLog.log(startText)
            // The heartbeat stays off when lorneTia.isChina is true.
            if (!isChina) {
                LorneTiaLog.log("Enable heartbeat")
                lorneTia.heartbeat.enable()
            }
            // The continuation runs on lorneTia's scope rather than lifecycleScope, so it is not
            // cancelled with this activity.
            lorneTia.scope.launch { OnStartContinuation(lorneTia, loadingScreenCallback)() }
        }

        CrashReporter.log(Loggers.get("MainActivity").name, "onCreate (native part)")

        // Loads at most one implementation through ServiceLoader
        val iterator = ServiceLoader.load(EngineLifecycle::class.java, EngineLifecycle::class.java.classLoader).iterator()
        val implementations = ArrayList<EngineLifecycle>()
        // Each implementation's load(Unit) runs while iterating, before the count check, so with
        // two providers both are loaded and then the exception is thrown.
        while (iterator.hasNext()) {
            val implementation = iterator.next()
            implementation.load(Unit)
            implementations.add(implementation)
        }
        if (implementations.size > 1) {
            throw IllegalStateException("Multiple implementations available when expecting only one for: '${EngineLifecycle::class.java.name}'")
        }

        // With no provider this is null, engineLifecycle stays null and onActivityCreated is
        // skipped.
        val engineLifecycle = implementations.firstOrNull()
        mainActivity.engineLifecycle = engineLifecycle
        engineLifecycle?.onActivityCreated()

        val videoGalleryTracker = VideoGallery.component.videoGalleryTracker
        val lifecycle = mainActivity.lifecycle
        videoGalleryTracker.observe(lifecycle)

        val videoGalleryReadyListener = com.ixtenix.felis.VideoGalleryReadyListener(mainActivity)
        // The launch uses the video gallery component's own scope, not the activity lifecycle.
        VideoGallery.component.scope.launch(
            block = VideoGalleryLaunchCoroutine(mainActivity, mainActivity, videoGalleryReadyListener)
        )

        // A non-null saved state relaunches this activity class with CLEAR_TOP and SINGLE_TOP and
        // closes the current instance, after all the setup above has already run.
        savedInstanceState?.let {
            val restartIntent = Intent(mainActivity, mainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            mainActivity.startActivity(restartIntent)
            ActivityHelper.close(mainActivity)
        }

        val activity = mainActivity
        coroutineScope.launch {
            // whenStarted runs the collector only while the lifecycle is at least STARTED and
            // suspends it otherwise.
            activity.lifecycle.whenStarted {
                activity.displayObstructions.safeArea.collect { safeArea ->
                    val params =
                        activity.bannerHostContainer.layoutParams as ConstraintLayout.LayoutParams

                    val absoluteCenter =
                        activity.resources.getBoolean(R.bool.felis_inventory_align_banners_absolute_center)

                    // With absolute centering the side margins are zeroed and only top and bottom
                    // insets apply; for example, safeArea left 40, right 40, top 0, bottom 20
                    // gives margins 0, 0, 0, 20, and without it gives 40, 0, 40, 20.
                    val l = if (absoluteCenter) 0 else safeArea.left
                    val rightOffset = if (!absoluteCenter) safeArea.right else 0

                    params.setMargins(l, safeArea.top, rightOffset, safeArea.bottom)
                    // Reassigning layoutParams makes the container apply the changed margins.
                    activity.bannerHostContainer.layoutParams = params
                }
            }
        }
    }
}
