/*
 * Connects a news controller to the game engine. Calls from the engine arrive through NewsBinding,
 * are moved onto the UI thread and are handed to the NewsController. The controller's callbacks
 * are turned into string messages sent through EngineMessenger to the "PromoNewsPlugin" target.
 * Once start() runs, lifecycle events change the controller's visibility and restore its state on
 * resume. The observer on the config LiveData has no lifecycle and must be removed through
 * release() or onDestroy.
 */
package com.ixtenix.engine.promo

import app.ads3.AdsProvider
import analytics.Analytics
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import appstate.ApplicationState
import app.promo.NewsBinding
import com.ixtenix.engine.EngineBinding
import com.ixtenix.felis.core.config.Config
import events.AnalyticsEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import engine.EngineMessenger
import news.NewsController
import news.NewsDataListener
import news.NewsManager
import org.json.JSONException
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import news.PlacementRequest as NewsItem
import news.AlternativeNewsManager as PlacementNewsManager
import app.clock.Clock
import util.PackageUtils

open class PromoNewsManager(
    private val activity: FragmentActivity,
    private val engineMessenger: EngineMessenger,
    private val engineBinding: EngineBinding,
    config: Config,
    private val ads: AdsProvider,
    private val scope: CoroutineScope,
    private val applicationState: ApplicationState
) : NewsBinding, NewsDataListener, DefaultLifecycleObserver {
    /**
     * Only compareAndSet and getAndSet clear this flag, so when close and cancel callbacks race,
     * only the caller that moves it from true to false calls dismissDialog.
     */
    private val dialogOpen = AtomicBoolean(false)
    @JvmField val newsManager = NewsController(activity)
    /**
     * Maps the config to itself, so every config emission reaches configObserver and triggers
     * fetchIcon.
     */
    private val configData = config.asLiveData { it }
    private val configObserver = Observer<Any?> { newsManager.fetchIcon() }

    init {
        // The listener is set before observeForever, because observeForever delivers any current
        // config value at once, so fetchIcon can already run during construction.
        newsManager.listener = this
        Analytics.shared.register(newsManager)

        configData.observeForever(configObserver)
    }

    private fun setNewsReady(ready: Boolean) {
        engineMessenger.sendMessage("PromoNewsPlugin", "SetNewsReady", ready.toString())
    }

    /** Starts following the activity's lifecycle, which shows, pauses and refreshes the news. */
    override fun start() {
        activity.runOnUiThread { activity.lifecycle.addObserver(this) }
    }

    override fun release() {
        // LiveData ignores the removal of an observer it no longer holds, so it is harmless for
        // both release() and onDestroy to make this call.
        configData.removeObserver(configObserver)
        newsManager.release()
    }

    override fun updateTalbeVioButton(icon: String?) {
        // The icon is sent as a JSON object under "img", with null becoming an empty string.
        // Readiness follows from nullness, so a null icon sends {"img":""} and then "false".
        engineMessenger.sendMessage(
            "PromoNewsPlugin",
            "UpdateTalbeVioButton",
            try {
                JSONObject().apply { put("img", icon ?: "") }.toString()
            } catch (e: JSONException) {
                // On JSONException this returns from the whole method, so neither the button
                // update nor SetTalbeVioReady is sent.
                return
            }
        )
        engineMessenger.sendMessage("PromoNewsPlugin", "SetTalbeVioReady", if (icon != null) "true" else "false")
    }

    override fun onDialogCancelled() {
        if (dialogOpen.compareAndSet(true, false)) {
            engineBinding.dismissDialog()
        }
        // This message is sent whether or not a dialog was open.
        engineMessenger.sendMessage("PromoNewsPlugin", "_NativeDialogCancelled", "");
    }

    override fun onNewsClosed(newsManager: NewsManager) {
        val manager = this.newsManager
        // Any manager that is not a placement manager always clears the flag and reports "false".
        // A placement manager reports "true".
        if (newsManager !is PlacementNewsManager) {
            if (dialogOpen.getAndSet(false)) {
                engineBinding.dismissDialog()
            }
            engineMessenger.sendMessage("PromoNewsPlugin", "SetNewsClosed", "${false}")
        } else {
            val data = manager.newsRequest.requestState.currentEntry?.second
            // The dialog stays open only when the current entry's showFullScreenCount is true. A
            // missing entry counts as not true, so the dialog is dismissed.
            if (data?.showFullScreenCount != true) {
                if (dialogOpen.compareAndSet(true, false)) {
                    engineBinding.dismissDialog()
                }
            }
            engineMessenger.sendMessage("PromoNewsPlugin", "SetNewsClosed", "${true}")
        }
    }

    override fun onAutoNewsReady(value: Boolean) {
        scope.launch {
            // The controller's readiness is forwarded only while the ads autoNews is not ready.
            // Otherwise nothing is sent.
            if (!ads.autoNews.isReady()) {
                setNewsReady(value)
            }
        }
    }

    override fun initNews() {
        // runOnUiThread runs the call at once when already on the UI thread, and otherwise posts
        // it.
        activity.runOnUiThread(newsManager::init)
    }

    override fun openAutoNews() {
        activity.runOnUiThread {
            newsManager.show(applicationState)
        }
    }

    override fun openTalbeVio() {
        activity.runOnUiThread {
            newsManager.showManual()
        }
    }

    override fun openTalbeVioOnPlacement(placement: String) {
        activity.runOnUiThread {
            newsManager.showManual(placement)
        }
    }

    // region Lifecycle Methods.
    override fun onBackPressed() {
        activity.runOnUiThread {
            newsManager.onBackPressed()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        newsManager.setVisible(true)
    }

    override fun onResume(owner: LifecycleOwner) {
        val controller = newsManager
        controller.paused = false
        if (controller.isOpen) {
            Analytics.tracker.track(
                AnalyticsEvent("promo-unity", "app-resume", timestamp = Clock.currentTimeMillis())
            )
        }
        // A pending refresh restores the current entry, shows the current item again if it is a
        // PlacementRequest and a session exists, refreshes, reattaches and then clears the flag,
        // so it runs once for each refresh that is needed.
        if (controller.needsRefresh) {
            controller.newsRequest.restoreEntry(controller.placementManager!!.currentNews)
            val session = controller.placementSession
            val placementManager = controller.placementManager
            if (placementManager != null && session != null) {
                val current = placementManager.currentNews
                if (current is NewsItem) {
                    placementManager.showItem(current, session.request.placement)
                }
            }
            controller.refresh(null, true)
            controller.attach(controller.placementManager)
            controller.needsRefresh = false
        }
        val view = controller.newsView
        if (view != null) {
            val entry = view.currentEntry
            // Playback restarts only when the current page is a video.
            if (entry != null && entry.second.isVideo) {
                view.pageAdapter!!.setVideoPlaying(true)
            }
            // A page that auto-advances while paused moves on when the app resumes, for example
            // from page 2 to page 3, and the pending flag is cleared so it moves only once.
            if (entry != null && entry.second.autoAdvance && view.pageAdapter!!.pendingAdvance) {
                val pager = view.viewPager
                pager.currentItem = pager.currentItem + 1
                view.pageAdapter!!.pendingAdvance = false
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // The controller is hidden on pause and shown again only in onStart, not in onResume.
        newsManager.setVisible(false)
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        configData.removeObserver(configObserver)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val view = newsManager.newsView
        val adapter = view?.pageAdapter
        if (view != null && adapter != null) {
            val context = view.context
            // Finds this activity's manifest entry by class name to read the screenOrientation it
            // declares. If no entry matches, the orientation is null and both locks are false.
            val activityInfo = PackageUtils.getPackageInfo(
                context.packageManager,
                context.packageName,
                PackageManager.GET_ACTIVITIES
            ).activities
                ?.firstOrNull { it.name == context.javaClass.name }
            val screenOrientation = activityInfo?.screenOrientation
            val isPortraitLocked = screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                    screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            val isLandscapeLocked = screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                    screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            // The view is rotated when the device orientation differs from the activity's declared orientation.
            if (isPortraitLocked && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                adapter.setRotated(true)
            } else {
                // With a landscape lock, a change to portrait gives true. Every other case gives
                // false, such as an unlocked activity or a locked orientation that matches.
                adapter.setRotated(isLandscapeLocked && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
            }
        }
    }
    // endregion

    override fun onPlacementDataReady(placementData: String) {
        // The placement data string is passed to the engine unchanged.
        engineMessenger.sendMessage("PromoNewsPlugin", "SetTalbeVioReadyForPlacements", placementData)
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("PromoNewsManager")
    }
}

/** The news of an activity reports through analytics: its activity becomes the current one. */
private fun Analytics.register(newsController: NewsController) = setActivity(newsController.activity)
