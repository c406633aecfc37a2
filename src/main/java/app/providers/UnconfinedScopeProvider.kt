package app.providers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import li.c_2
import li.e_2

class UnconfinedScopeProvider(
    private val dispatcher: e_2<*>,
) : c_2<CoroutineScope> {
    override fun get(): CoroutineScope {
        // Throws ClassCastException if the provided value is not a CoroutineDispatcher.
        val dispatcher = dispatcher.get() as CoroutineDispatcher
        // New scope per call; a failing child leaves its siblings running.
        return CoroutineScope(dispatcher + SupervisorJob())
    }
}
