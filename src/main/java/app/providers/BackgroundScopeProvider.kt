/*
 * Builds a fresh CoroutineScope on every get call from the provided dispatcher and a new
 * SupervisorJob, so children fail independently.
 */
package app.providers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import dagger.internal.Factory
import dagger.internal.Provider

class BackgroundScopeProvider(
    private val dispatcher: Provider<*>,
) : Factory<CoroutineScope> {
    override fun get(): CoroutineScope {
        // The provider is untyped, and a non-dispatcher value throws ClassCastException.
        val dispatcher = dispatcher.get() as CoroutineDispatcher
        return CoroutineScope(dispatcher + SupervisorJob())
    }
}
