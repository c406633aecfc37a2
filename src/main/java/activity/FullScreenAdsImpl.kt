/*
 * Full-screen ad implementation that hands loading, showing and icon lookup to o7Ads, and reports
 * zero fetch delay, zero cooldown and always-true readiness.
 */
package activity

import android.app.Activity
import adconfig.AdConfig
import app.ads3.FullScreenAdsBase
import com.ixtenix.felis.core.session.Session
import com.ixtenix.inventory.api.core.AdIconData

class FullScreenAdsImpl :
    FullScreenAdsBase(),
    FullScreenAdsWithIcons{

    override suspend fun fetchDelay(): Long = 0

    override fun getRemainingCooldown(): Long = 0

    override fun canShow(): Boolean = true

    /**
     * Returns null and loads nothing when o7Ads is null; activity and action are not read.
     */
    override fun AdConfig.loadAd(activity: Activity, action: LoadAction): Unit? {
        return o7Ads?.load()
    }

    override fun onSessionChanged(session: Session) {
        // The passed session is ignored; the held session's scene is set to Gameplay.
        this.session.setScene(Session.Scene.Gameplay)
    }

    override fun AdConfig.showAd(activity: Activity, action: ShowAction): Unit? {
        return o7Ads?.show()
    }

    override fun getAdIcons(): List<AdIconData>? {
        return o7Ads?.icons
    }
}
