package app.lornetia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts play time once enabled: every minute the activity is resumed is told to the
 * anti-addiction system, and a player whose time is used up is shown the blocked dialog.
 */
class Heartbeat(private val lorneTia: LorneTia) {
    private var job: Job? = null

    val isEnabled: Boolean
        get() = job != null

    fun enable() {
        if (job != null) return
        job = lorneTia.activityScope.launch {
            lorneTia.activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true) {
                    delay(INTERVAL_MS)
                    lorneTia.antiAddiction.addPlayedMinute()
                    lorneTia.antiAddiction.statusFlow()?.collect(BlockedStatusCollector(lorneTia))
                }
            }
        }
    }

    private companion object {
        const val INTERVAL_MS = 60_000L
    }
}
