/*
 * Supplies a CoroutineScope on each get call, pairing the provided dispatcher with a new
 * SupervisorJob, so scopes from separate calls share no job.
 */
package app.providers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import dagger.internal.Factory
import dagger.internal.Provider

class DefaultScopeProvider(
    private val dispatcher: Provider<*>,
) : Factory<CoroutineScope> {
    override fun get(): CoroutineScope {
        // A value that is not a CoroutineDispatcher throws ClassCastException here.
        val dispatcher = dispatcher.get() as CoroutineDispatcher
        return CoroutineScope(dispatcher + SupervisorJob())
    }
}
