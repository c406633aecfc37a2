package app.init

import androidx.core.view.f1_2
import di.AppComponent
import di.AppComponent2
import inject.DelegateProvider
import jobs.SupervisorJob
import kotlinx.coroutines.CoroutineScope

class ScopeProvider(val appComponent: AppComponent, val id: Int) : DelegateProvider<Any> {
    /**
     * Only id 0 returns the parser. Any other id builds a new scope on every call.
     */
    override fun get(): Any = when (id) {
        0 -> appComponent.jsonParser().also { f1_2.i(it) }
        else -> CoroutineScope((appComponent as AppComponent2).dispatcher.get() + SupervisorJob())
    }
}
