package navigation.destination

import com.ixtenix.felis.navigation.Navigation

/**
 * A helper that opens screens of one kind with arguments of type [TArgs]. It is bound to the
 * Navigation of the activity it works in, and unbound when that activity is destroyed.
 */
abstract class NavDestinationArgs<TArgs : Any> {
    var navigation: Navigation? = null

    /** Opens the screen for [args]; false while the helper is not bound to a Navigation. */
    fun navigate(args: TArgs, reqCode: Int? = null): Boolean {
        val navigation = navigation ?: return false
        navigation.navigate(toDestination(args), reqCode)
        return true
    }

    abstract fun toDestination(args: TArgs): Destination
}
