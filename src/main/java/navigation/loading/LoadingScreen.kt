package navigation.loading

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixtenix.felis.navigation.Navigation

/**
 * Something navigation shows in the loading-screen place of its container (the screen capture
 * over the game); it hears when the container starts or stops taking clicks.
 */
interface LoadingScreen : Navigation.DialogResultListener {
    var activity: FragmentActivity?
    var container: View?
    var containerId: Int
}
