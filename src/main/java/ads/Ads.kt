package ads

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads3.AdsEventBus
import app.factories.ActivityFactory

/**
 * The game's full-screen ads as MainActivity sees them: whether one covers the game now, and the
 * interstitial shown when the game changes scene. The ads come from the activity's own ads graph
 * (the same per-activity cache the activity component uses); without an ad SDK nothing is ever
 * shown, so no full-screen ad is reported.
 */
object Ads {
    private val showingFullscreen = MutableLiveData(false)

    /** True while a full-screen ad started here covers the game. */
    @JvmStatic
    fun isShowingFullscreen(): LiveData<Boolean>? = showingFullscreen

    /**
     * The engine reports a game transition: the activity's interstitial is shown if one is loaded.
     * [transitionType] is the engine's kind of transition.
     */
    @JvmStatic
    fun onGameTransition(activity: FragmentActivity, transitionType: Int) {
        val interstitial = AdsEventBus.adsEventBus.getOrCreate(activity, ActivityFactory(activity, 1)).get().adProvider ?: return
        interstitial.show(
            onShow = { showingFullscreen.postValue(true) },
            onClose = { _, _ -> showingFullscreen.postValue(false) },
            onFail = { showingFullscreen.postValue(false) },
        )
    }
}
