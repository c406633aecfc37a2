package app.navigation

import navigation.destination.Destination as NavigationDestination

/**
 * The screens the app's own parts open through navigation; each route is the deep link of its
 * screen in the navigation graph (res/xml/felis_navigation.xml).
 */
sealed class Destination(route: String) : NavigationDestination(route) {
    /**
     * The modal progress dialog (com.ixtenix.felis.ui.dialog.ProgressDialogFragment) shown while
     * a purchase is processed; closed by going back from it.
     */
    object ProgressDialog : Destination("progress-dialog")
}
