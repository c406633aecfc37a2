package com.ixtenix.felis.ads

import android.content.Context
import ads.inventory.FullScreenAdsModule
import app.ads3.InventoryItem
import placement.AdsPlacement

/**
 * A full-screen ad inventory (interstitial, rewarded, news, splash, game wall grid). It is found
 * and loaded as a plugin with the application context, given its activity graph by [inject], and
 * then loaded and shown on request.
 */
interface FullScreenAds : AdsPlacement<Context>, InventoryItem {

    override fun load(arg: Context)

    /** Loads an ad; [onLoad] or [onFail] is called when the load ends. */
    fun load2(onLoad: () -> Unit, onFail: () -> Unit)

    fun inject(activityModule: FullScreenAdsModule)

    suspend fun isReady(): Boolean

    /**
     * Shows the loaded ad. Returns false when nothing can be shown now; otherwise [onShow] gets
     * the ad provider id once the ad is up, [onClose] when it is closed (with the reward flag),
     * [onFail] when it could not be shown.
     */
    fun show(onShow: (String) -> Unit, onClose: (String, Boolean) -> Unit, onFail: (String) -> Unit): Boolean

    /** The callbacks that a caller leaves out. */
    object DefaultImpls {
        @JvmStatic
        fun loadOnLoadNoOp(): () -> Unit = {}

        @JvmStatic
        fun loadOnFailNoOp(): () -> Unit = {}
    }
}
