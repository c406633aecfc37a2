package app.providers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import li.c_2
import li.e_2

class DefaultScopeProvider(
    private val dispatcher: e_2<*>,
) : c_2<CoroutineScope> {
    override fun get(): CoroutineScope {
        // Throws ClassCastException if the provided value is not a CoroutineDispatcher.
        val dispatcher = dispatcher.get() as CoroutineDispatcher
        // Each call builds a separate scope whose children fail independently.
        return CoroutineScope(dispatcher + SupervisorJob())
    }
}
