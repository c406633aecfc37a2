package app.providers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import li.c_2
import li.e_2

class MainScopeProvider(
    private val dispatcher: e_2<*>,
) : c_2<CoroutineScope> {
    override fun get(): CoroutineScope {
        // Throws ClassCastException if the provided value is not a CoroutineDispatcher.
        val coroutineDispatcher = dispatcher.get() as CoroutineDispatcher
        // Each call yields a new scope; SupervisorJob keeps one failed child from cancelling the
        // rest.
        return CoroutineScope(coroutineDispatcher + SupervisorJob())
    }
}
