/*
 * Makes a fresh CoroutineScope on every get call from the provided dispatcher and a new
 * SupervisorJob, so sibling children survive a failure.
 */
package app.providers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import dagger.internal.Factory
import dagger.internal.Provider

class UnconfinedScopeProvider(
    private val dispatcher: Provider<*>,
) : Factory<CoroutineScope> {
    override fun get(): CoroutineScope {
        // The cast throws ClassCastException when the provider yields something other than a
        // CoroutineDispatcher.
        val dispatcher = dispatcher.get() as CoroutineDispatcher
        return CoroutineScope(dispatcher + SupervisorJob())
    }
}
