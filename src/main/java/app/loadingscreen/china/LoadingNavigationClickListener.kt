/*
 * Click handler that asks the activity's navigation to open the loading-screen destination. The
 * clicked view is ignored.
 */
package app.loadingscreen.china

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixtenix.felis.navigation.Navigation
import com.ixtenix.felis.navigation.findNavigation
import com.ixtenix.talkingtomfriendsworld.cc.R

class LoadingNavigationClickListener(private val activity: FragmentActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.findNavigation().navigate(R.id.felis_navigation_loading_screen)
    }
}
