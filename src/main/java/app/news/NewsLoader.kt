package app.news

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Job
import obstructions.DisplayObstructions

/**
 * Keeps the news overlay clear of display cutouts: [load] follows the activity's safe area and
 * hands each value to [onSafeArea] until [job] is cancelled.
 */
class NewsLoader(
    private val obstructions: DisplayObstructions,
    val activity: FragmentActivity,
    private val onSafeArea: (DisplayObstructions.SafeArea) -> Any?,
) {
    var job: Job? = null

    suspend fun load() {
        obstructions.safeArea.collect { onSafeArea(it) }
    }
}
