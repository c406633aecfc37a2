package ui.obstructions

import androidx.fragment.app.FragmentActivity
import app.news.ActionInvoker
import kotlinx.coroutines.Job
import obstructions.DisplayObstructions

/**
 * Holds what is needed to pass safe area changes of [obstructions] to [listener]
 * for the given activity.
 *
 */
internal class SafeAreaRegistration(
    val obstructions: DisplayObstructions,
    private val activity: FragmentActivity,
    val listener: ActionInvoker
) {
    /**
     * Handle of the coroutine for this registration, or null when none is held.
     */
    private var job: Job? = null
}
