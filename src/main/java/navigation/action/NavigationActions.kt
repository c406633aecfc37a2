package navigation.action

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavOptions
import navigation.impl.NavigationImpl

/** Opens the screen whose deep link is [deepLink]; its back stack entry gets [reqCode]'s result. */
class NavigateAction(
    private val deepLink: String,
    private val navigation: NavigationImpl,
    private val arguments: Bundle?,
    private val reqCode: Int?,
) : () -> Unit {
    override fun invoke() {
        reqCode?.let { navigation.state.setRequestCode(it) }
        val controller = navigation.navController
        val uri = Uri.parse(deepLink)
        // Arguments go with the destination's id; the deep link alone carries none.
        val target = controller.graph.firstOrNull { it.hasDeepLink(uri) }
        if (target != null) controller.navigate(target.id, arguments) else controller.navigate(uri)
    }
}

/** Goes up one screen. */
class NavigateUpToAction(
    private val reqCode: Int?,
    private val navigation: NavigationImpl,
) : () -> Unit {
    override fun invoke() {
        reqCode?.let { navigation.state.setRequestCode(it) }
        navigation.navController.navigateUp()
    }
}

/** Opens the destination with [destinationId]; with [isPopInclusive] the current screen goes first. */
class NavigateToIdAction(
    private val destinationId: Int,
    private val navigation: NavigationImpl,
    private val isPopInclusive: Boolean,
    private val reqCode: Int?,
    private val args: Bundle?,
) : () -> Unit {
    override fun invoke() {
        reqCode?.let { navigation.state.setRequestCode(it) }
        val controller = navigation.navController
        val options = controller.currentDestination?.takeIf { isPopInclusive }?.let {
            NavOptions.Builder().setPopUpTo(it.id, true).build()
        }
        controller.navigate(destinationId, args, options)
    }
}

/** Closes every screen down to the start destination. */
class ClearBackStackAction(
    private val reqCode: Int?,
    private val navigation: NavigationImpl,
) : () -> Unit {
    override fun invoke() {
        reqCode?.let { navigation.state.setRequestCode(it) }
        val controller = navigation.navController
        controller.popBackStack(controller.graph.startDestination, false)
    }
}
