package app.scoped

import androidx.fragment.app.FragmentActivity
import placement.AdsPlacement

/**
 * An optional per-activity plugin the app finds through ServiceLoader
 * (META-INF/services/app.scoped.ServiceInterface); it is loaded with the activity. At most one
 * may be present; none is the usual case.
 */
interface ServiceInterface : AdsPlacement<FragmentActivity>

/** Finds the activity's plugin with the given lookup; null when none is registered. */
object ServiceInterfaceFactory {
    @JvmStatic
    fun create(activity: FragmentActivity, lookup: () -> Any?): ServiceInterface? = lookup() as ServiceInterface?
}
