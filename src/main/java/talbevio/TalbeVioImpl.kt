/*
 * Full-screen ad wrapper that passes loading, showing and news lookups to o7Ads and applies no
 * delay, cooldown or show gate. It auto-loads on OnNewSession and tags each new session with the
 * CrossPromoDsp scene.
 */
package talbevio

import adconfig.AdConfig
import android.app.Activity
import app.ads3.AutoLoadEvent
import app.ads3.FullScreenAdsBase
import com.ixtenix.felis.core.session.Session

class TalbeVioImpl(
) : FullScreenAdsBase(), TalbeVioAds {

    override fun autoLoadEvents(): Set<AutoLoadEvent> =
        setOf(AutoLoadEvent.OnNewSession)

    override suspend fun fetchDelay() = 0L

    override fun getRemainingCooldown() = 0L

    suspend fun isEnabled() = o7Ads?.isEnabled() ?: false

    override fun canShow() = true

    override fun onLastDismissTime(lastDismiss: Long) { }

    override fun onSessionChanged(session: Session) {
        session.setScene(Session.Scene.CrossPromoDsp)
    }

    override fun AdConfig.loadAd(activity: Activity, action: LoadAction) = o7Ads?.load()

    override fun AdConfig.showAd(activity: Activity, action: ShowAction) = o7Ads?.show()

    override fun getNewsId(): String? = o7Ads?.getNewsId()

    /**
     * Takes the first icon's imageUrl, and is null when o7Ads or its icons are null or the list is
     * empty.
     */
    override fun getButtonImage(): String? = o7Ads?.icons?.firstOrNull()?.imageUrl
}
