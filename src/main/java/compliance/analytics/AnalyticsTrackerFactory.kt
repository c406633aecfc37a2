package compliance.analytics

import advertising.ComplianceEventListener
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class AnalyticsTrackerFactory(
    private val scopeProvider: Provider<CoroutineScope>,
    private val mainDispatcherProvider: Provider<CoroutineDispatcher>,
    private val listenerProvider: Factory<*>,
) : Factory<AnalyticsTracker> {
    override fun get(): AnalyticsTracker = AnalyticsTracker(
        scopeProvider.get(),
        mainDispatcherProvider.get(),
        listenerProvider.get() as ComplianceEventListener?,
    )
}
