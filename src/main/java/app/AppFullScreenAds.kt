package app

import adconfig.AdConfig
import android.app.Activity
import app.ads3.FullScreenAdsBase
import com.ixtenix.felis.core.session.Session

/**
 * The splash ads: shown when the app comes up, at most once per configured splash cooldown.
 * Built by [AppStateFactory].
 */
class AppFullScreenAds : FullScreenAdsBase(), SplashAds {

    override suspend fun fetchDelay(): Long = getRemainingCooldown()

    override fun getRemainingCooldown(): Long {
        val dismissedAt = timeState.lastShownTime
        if (dismissedAt == 0L) return 0L
        val cooldown = adsConfig?.splash?.cooldown ?: 0L
        return maxOf(dismissedAt + cooldown - timeState.currentTime, 0L)
    }

    override fun canShow(): Boolean = getRemainingCooldown() == 0L

    override fun onSessionChanged(session: Session) {
        session.setScene(Session.Scene.Gameplay)
    }

    override fun AdConfig.loadAd(activity: Activity, action: LoadAction): Unit? = o7Ads?.load()

    override fun AdConfig.showAd(activity: Activity, action: ShowAction): Unit? = o7Ads?.show()
}
