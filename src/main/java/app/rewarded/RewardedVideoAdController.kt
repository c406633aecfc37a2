/*
 * Drives rewarded video ads through FullScreenAdsBase, allowing a show only after a cooldown
 * counted from timeState.lastShownTime, and handing loading and showing to the AdConfig receiver's
 * own load() and show().
 */
package app.rewarded

import android.app.Activity
import app.ads2.FullScreenAdsBinding
import app.ads3.AdEvent
import app.ads3.FullScreenAdsBase
import adconfig.AdConfig
import com.ixtenix.felis.core.session.Session
import java.util.Calendar
import kotlin.math.max

public class RewardedVideoAdController() : FullScreenAdsBase(), FullScreenAdsBinding {
    private val defaultDelayMillis: Long = 5 * 60 * 1000L
    override fun autoLoadEvents(): Set<AdEvent> = setOf(AdEvent.OnResume, AdEvent.OnLoadFailed, AdEvent.OnShowFinish)
    override fun getRemainingCooldown(): Long
        = 0L
    /**
     * Allowed once lastShown + cooldown is not after now: lastShown 1000, cooldown 500 and now
     * 1400 give 100 and false, while now 1500 gives 0 and true. With no config the cooldown is 0.
     */
    override fun canShow(): Boolean
        {
            val lastShown = timeState.lastShownTime
            val cooldown = adsConfig?.rewarded?.cooldown ?: 0L
            val canShowAt = lastShown + cooldown
            val currentTime = timeState.currentTime
            return canShowAt - currentTime <= 0
        }

    override fun onSessionChanged(session: Session) {
        session.setScene(Session.Scene.RewardedVideo)
    }

    override fun AdConfig.loadAd(activity: Activity, loadAction: FullScreenAdsBase.LoadAction): Unit? {
        return load()
    }

    override fun AdConfig.showAd(activity: Activity, showAction: FullScreenAdsBase.ShowAction): Unit? {
        return show()
    }

    override suspend fun fetchDelay(): Long {
        val lastShown = timeState.lastShownTime
        // Unlike canShow, a missing config falls back to five minutes here, and max keeps the
        // result from going below zero.
        val cooldown = adsConfig?.rewarded?.cooldown ?: defaultDelayMillis
        val nextShown = clampDelay(lastShown, cooldown, Calendar.getInstance().timeInMillis)
        return max(nextShown, 0L)
    }
}
