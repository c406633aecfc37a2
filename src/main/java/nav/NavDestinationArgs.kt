package nav

/**
 * Opens one screen with an argument, at most once at a time: [open] runs [navigate] only while
 * the screen is [enabled] and not already open; [onClose] marks it closed again.
 */
abstract class NavDestinationArgs {

    abstract val enabled: Boolean

    @Volatile
    var isOpen = false
        private set

    /** Shows the screen for [argument]. */
    abstract fun navigate(argument: Any?)

    /** False when the screen is disabled or already open. */
    fun open(argument: Any?): Boolean {
        synchronized(this) {
            if (!enabled || isOpen) return false
            isOpen = true
        }
        try {
            navigate(argument)
        } catch (e: Throwable) {
            isOpen = false
            throw e
        }
        return true
    }

    fun onClose() {
        isOpen = false
    }
}
