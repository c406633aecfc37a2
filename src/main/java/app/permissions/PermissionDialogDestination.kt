/*
 * A navigation destination that takes no input and always reports itself available.
 */
package app.permissions

import app.navigation.NavDestinationArgs

class PermissionDialogDestination : NavDestinationArgs<Unit>() {
    override fun isAvailable(): Boolean {
        return true
    }

    override fun navigate(input: Unit) {
        permissionsTag
    }
}
