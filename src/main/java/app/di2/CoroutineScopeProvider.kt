package app.di2

import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

public class CoroutineScopeProvider(
    private val dispatcherProvider: Provider<CoroutineDispatcher>
) : Factory<CoroutineScope> {
    override fun get(): CoroutineScope {
        // The dispatcher is resolved but not used; the scope always runs on the main dispatcher
        dispatcherProvider.get()
        // Every call builds a new scope. SupervisorJob stops one failing child from cancelling the
        // others, and "immediate" skips redispatch when already on the main thread.
        return CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    }
}
