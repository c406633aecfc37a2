package widgets

import androidx.fragment.app.FragmentActivity
import placement.AdsPlacement

/**
 * A plugin shown with the main activity, found through ServiceLoader and loaded with the
 * activity; it is told when the activity stops.
 */
interface Widget : AdsPlacement<FragmentActivity> {
    fun onStop()
}
