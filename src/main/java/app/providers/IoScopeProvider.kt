package app.providers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import li.c_2
import li.e_2

class IoScopeProvider(
    private val dispatcher: e_2<*>,
) : c_2<CoroutineScope> {
    override fun get(): CoroutineScope {
        // Throws ClassCastException if the provided value is not a CoroutineDispatcher.
        val coroutineDispatcher = dispatcher.get() as CoroutineDispatcher
        // A new, untracked scope per call; its SupervisorJob isolates child failures.
        return CoroutineScope(coroutineDispatcher + SupervisorJob())
    }
}
