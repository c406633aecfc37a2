package billing.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers billing's background work runs on. */
object DispatchersContainer {
    /** One IO thread at a time, so stored purchases are handled in order. */
    @JvmField
    val Worker: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)
}
