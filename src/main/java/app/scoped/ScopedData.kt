package app.scoped

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The activity's optional scoped plugin ([ServiceInterface], null when none is registered) together
 * with the activity and the lifecycle scope its work runs in; one per activity graph.
 */
class ScopedData(
    val service: ServiceInterface?,
    val activity: FragmentActivity,
    val scope: CoroutineScope,
)
