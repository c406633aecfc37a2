/*
 * Supplies an object chosen by id: 0 gives the component's JSON parser, checked against null, and
 * any other id builds a new coroutine scope on each call.
 */
package app.init

import dagger.internal.Preconditions
import core.CoreComponent as AppComponent
import core.CoreComponentImpl as AppComponent2
import dagger.internal.Provider as DelegateProvider
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope

class ScopeProvider(val appComponent: AppComponent, val id: Int) : DelegateProvider<Any> {
    /**
     * Non-zero ids cast the component to its implementation type, so any other implementation
     * throws ClassCastException.
     */
    override fun get(): Any = when (id) {
        0 -> appComponent.getJsonParser().also { Preconditions.checkNotNullFromComponent(it) }
        else -> CoroutineScope((appComponent as AppComponent2).dispatcherProvider.get() + SupervisorJob())
    }
}
