/*
 * Creates a separate CoroutineScope on every get call from the injected dispatcher plus a new
 * SupervisorJob, so one failing child cancels no others.
 */
package app.providers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import dagger.internal.Factory
import dagger.internal.Provider

class IoScopeProvider(
    private val dispatcher: Provider<*>,
) : Factory<CoroutineScope> {
    override fun get(): CoroutineScope {
        // The provider is untyped, and any other value makes this cast throw ClassCastException.
        val coroutineDispatcher = dispatcher.get() as CoroutineDispatcher
        return CoroutineScope(coroutineDispatcher + SupervisorJob())
    }
}
