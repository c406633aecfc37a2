package autonews

import adconfig.AdConfig
import android.app.Activity
import app.ads3.FullScreenAdsBase
import com.ixtenix.felis.core.session.Session

/**
 * Auto news on the ad SDK's news inventory. It is held back by the interstitial cooldown counted
 * from the last close, which [loader] keeps across app starts.
 */
class AutoNewsAdsImpl(private val loader: AutoNewsLoader) : FullScreenAdsBase(), AutoNewsAds {

    override suspend fun fetchDelay(): Long = getRemainingCooldown()

    override fun getRemainingCooldown(): Long {
        val dismissedAt = loader.lastDismissTime
        if (dismissedAt == 0L) return 0L
        val cooldown = adsConfig?.interstitial?.cooldown ?: 0L
        return maxOf(dismissedAt + cooldown - currentTimeMillis, 0L)
    }

    override fun canShow(): Boolean = getRemainingCooldown() == 0L

    override fun onLastDismissTime(time: Long) {
        loader.lastDismissTime = time
    }

    override fun onSessionChanged(session: Session) {
        session.setScene(Session.Scene.CrossPromoDsp)
    }

    override fun AdConfig.loadAd(activity: Activity, action: LoadAction): Unit? = o7Ads?.load()

    override fun AdConfig.showAd(activity: Activity, action: ShowAction): Unit? = o7Ads?.show()
}
