package talbevio

import adconfig.AdConfig
import android.app.Activity
import app.ads3.AutoLoadEvent
import app.ads3.FullScreenAdsBase
import com.ixtenix.felis.core.session.Session

class TalbeVioImpl(
) : FullScreenAdsBase(), TalbeVioAds {

    /**
     * Loads automatically only when a new session starts.
     */
    override val autoLoadEvents: Set<AutoLoadEvent> =
        setOf(AutoLoadEvent.OnNewSession)

    /**
     * No fetch delay, no cooldown, and canShow is always true, so nothing here holds back a show.
     */
    override suspend fun fetchDelay() = 0L

    override val remainingCooldown get() = 0L

    /**
     * Reports disabled when no ads config is present.
     */
    override suspend fun isEnabled() = adsConfig?.isEnabled() ?: false

    override val canShow get() = true

    override fun onLastDismissTime(lastDismiss: Long) { }

    override fun onSessionChanged(session: Session) {
        currentSession.setScene(Session.Scene.CrossPromoDsp)
    }

    override suspend fun AdConfig.loadAd(activity: Activity) = adsConfig?.load()

    override suspend fun AdConfig.showAd(activity: Activity) = adsConfig?.show()

    override fun getNewsId(): String? = adsConfig?.getNewsId()
}
