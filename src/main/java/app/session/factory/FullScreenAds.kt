package app.session.factory

import adconfig.AdConfig
import android.app.Activity
import app.ads3.FullScreenAdsBase
import com.ixtenix.felis.core.session.Session

/**
 * Interstitial ads between game scenes, kept apart by the configured interstitial cooldown.
 * Built by [AppSessionFactory].
 */
class FullScreenAds : FullScreenAdsBase(), AdProviderSource {

    override suspend fun fetchDelay(): Long = getRemainingCooldown()

    override fun getRemainingCooldown(): Long {
        val dismissedAt = timeState.lastShownTime
        if (dismissedAt == 0L) return 0L
        val cooldown = adsConfig?.interstitial?.cooldown ?: 0L
        return maxOf(dismissedAt + cooldown - timeState.currentTime, 0L)
    }

    override fun canShow(): Boolean = getRemainingCooldown() == 0L

    override fun onSessionChanged(session: Session) {
        session.setScene(Session.Scene.Gameplay)
    }

    override fun AdConfig.loadAd(activity: Activity, action: LoadAction): Unit? = o7Ads?.load()

    override fun AdConfig.showAd(activity: Activity, action: ShowAction): Unit? = o7Ads?.show()
}
