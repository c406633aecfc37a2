package app.factories

import ads.inventory.AdsGraph
import ads.inventory.FullScreenAdsModule
import androidx.fragment.app.FragmentActivity
import core.AdsAppComponent
import core.CoreComponent

/**
 * Builds a per-activity object, chosen by [kind], for the activity-scoped caches
 * (AdsEventBus.adsEventBus.getOrCreate(activity, ActivityFactory(activity, kind))).
 * Kind 1: the activity's ads graph, on the app component and the activity's lifecycle.
 */
class ActivityFactory(
    private val activity: FragmentActivity,
    private val kind: Int,
) : () -> FullScreenAdsModule {

    override fun invoke(): FullScreenAdsModule = when (kind) {
        1 -> AdsGraph(CoreComponent.get() as AdsAppComponent, activity, activity.lifecycle)
        else -> throw IllegalArgumentException("Unknown activity factory kind $kind")
    }
}
