package app.navigation

import androidx.fragment.app.FragmentActivity
import com.ixtenix.felis.navigation.Navigation
import com.ixtenix.felis.navigation.findNavigation

/** The navigation of an activity for callers outside a fragment (billing's progress dialog). */
object NavigationHolder {
    @JvmStatic
    fun getNavigation(activity: FragmentActivity): Navigation = activity.findNavigation()
}
