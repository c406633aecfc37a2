/*
 * Returns a new CoroutineScope on each get call, built from the supplied dispatcher and a fresh
 * SupervisorJob, so child failures stay isolated.
 */
package app.providers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import dagger.internal.Factory
import dagger.internal.Provider

class MainScopeProvider(
    private val dispatcher: Provider<*>,
) : Factory<CoroutineScope> {
    override fun get(): CoroutineScope {
        // The unchecked provider value must be a CoroutineDispatcher, or ClassCastException is
        // thrown.
        val coroutineDispatcher = dispatcher.get() as CoroutineDispatcher
        return CoroutineScope(coroutineDispatcher + SupervisorJob())
    }
}
