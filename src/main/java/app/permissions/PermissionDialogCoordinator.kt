package app.permissions

/**
 * Keeps count of the permission dialog flows that are open: each [navigate] before a dialog is
 * paired with one [onClose] when its flow ends.
 */
class PermissionDialogCoordinator {
    private var openFlows = 0

    /** True while a permission flow shows a dialog or the system permission screen. */
    val isShowing: Boolean
        get() = synchronized(this) { openFlows > 0 }

    fun navigate() = synchronized(this) { openFlows++ }

    fun onClose() = synchronized(this) { if (openFlows > 0) openFlows-- }
}
