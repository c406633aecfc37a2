package adsource

import adconfig.AdConfig
import android.app.Activity
import app.ads3.FullScreenAdsBase
import app.session.factory.AdProviderSource
import com.ixtenix.felis.core.session.Session

/**
 * The ad provider source that the ads graph's plugin lookup (`ads.inventory.ImplLoader`) finds:
 * interstitials of the built-in ad SDK, if one is built in; without one it has no ad config and
 * answers every load and show with no fill.
 */
class DefaultAdProviderSource : FullScreenAdsBase(), AdProviderSource {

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
