/*
 * Turns a kind code and a target object into a one-argument function, so one class can stand in
 * for several different callbacks. Each call switches on kind, casts target and the argument to
 * the types that branch needs, and runs that action; a wrong type raises ClassCastException at
 * call time. Branches that only have side effects return Unit, while kinds 2 and 4 return whatever
 * the target's method returns.
 */
package app.lazy

import androidx.lifecycle.lifecycleScope
import com.ixtenix.engine.gamewall.GameWallBindingImpl
import com.ixtenix.felis.MainActivity
import com.ixtenix.felis.core.config.domain.Ads
import model.ConfigState
import configupdate.ConfigUpdateHandler
import app.ads3.FullScreenAdsEvent as AdEvent
import app.ads3.FullScreenAdsBase
import app.ads.FelisInventoryBinding
import kotlinx.coroutines.launch
import app.promo.PromoNewsBindingImpl
import webview.WebViewHelper

class ActionHandler(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            (target as GameWallBindingImpl).logger
            Unit
        }
        1 -> {
            val placement = value as String
            val binding = target as FelisInventoryBinding
            // The launched job is stored in bannerJob and runs in the lifecycle owner's scope, so
            // it is bound to that lifecycle.
            binding.bannerJob = binding.lifecycleOwner.lifecycleScope.launch {
                binding.updateBanner(placement)
            }
            Unit
        }
        2 -> (target as WebViewHelper).onResult(value as Int)
        3 -> {
            (target as PromoNewsBindingImpl).engineMessenger.sendMessage("PromoNewsPlugin", "SetNewsReady", "false")
            Unit
        }
        4 -> (target as MainActivity).applyOrientation(value as Int)
        5 -> {
            val ads = value as Ads
            val fullScreenAds = target as FullScreenAdsBase
            fullScreenAds.adsConfig = ads
            fullScreenAds.handleEvent(AdEvent.OnConfigurationAvailable)
            Unit
        }
        else -> {
            val state = value as ConfigState
            val handler = target as ConfigUpdateHandler
            if (state == ConfigState.Available) {
                // Only Available and Unavailable start work; any other state returns Unit without
                // launching anything.
                handler.scope.launch { handler.onConfigAvailable() }
            } else if (state == ConfigState.Unavailable) {
                handler.scope.launch { handler.onConfigUnavailable() }
            }
            Unit
        }
    }
}
