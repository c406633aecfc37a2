package nav

import android.os.Bundle
import navigation.destination.Destination

/**
 * Screens sign-in opens through the activity's Navigation.
 */
sealed class NavDestination(route: String, args: Bundle) : Destination(route, args) {

    /**
     * A one-button error dialog, shown by the confirmation dialog screen: [title], [message] and
     * the label of its only button, [button]. It cannot be cancelled, so the player answers it.
     */
    class ErrorDialog(title: String, message: String, button: String) : NavDestination(
        ROUTE,
        Bundle().apply {
            putString("title", title)
            putString("message", message)
            putString("btnPositive", button)
            putString("btnNegative", "Destination.DEFAULT_VALUE")
            putBoolean("cancelable", false)
        },
    )

    companion object {
        /** Deep link of the confirmation dialog in the navigation graph. */
        const val ROUTE = "felis://confirmation-dialog"
    }
}
