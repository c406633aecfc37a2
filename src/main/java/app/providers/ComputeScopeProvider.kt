package app.providers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import li.c_2
import li.e_2

class ComputeScopeProvider(
    private val dispatcher: e_2<*>,
) : c_2<CoroutineScope> {
    override fun get(): CoroutineScope {
        // Throws ClassCastException if the provided value is not a CoroutineDispatcher.
        val dispatcher = dispatcher.get() as CoroutineDispatcher
        // Scopes are not shared between calls; SupervisorJob isolates child failures.
        return CoroutineScope(dispatcher + SupervisorJob())
    }
}
