package navigationsetup

import androidx.fragment.app.FragmentActivity
import com.ixtenix.felis.navigation.Navigation

/**
 * Joins the main activity's navigation to the engine's screens: while the activity is started,
 * a back press that no navigation screen takes goes to [listener].
 */
object NavigationBinder {
    fun bind(activity: FragmentActivity, navigation: Navigation, listener: Navigation.BackPressedListener) {
        navigation.observeBackPressed(activity, listener)
    }
}
