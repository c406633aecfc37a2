package app.providers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import li.c_2
import li.e_2

class BackgroundScopeProvider(
    private val dispatcher: e_2<*>,
) : c_2<CoroutineScope> {
    override fun get(): CoroutineScope {
        // Throws ClassCastException if the provided value is not a CoroutineDispatcher.
        val dispatcher = dispatcher.get() as CoroutineDispatcher
        // Returns a fresh scope each time; one failed child cancels no others.
        return CoroutineScope(dispatcher + SupervisorJob())
    }
}
