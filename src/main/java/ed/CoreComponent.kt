package ed

import analytics.Analytics
import com.ixtenix.felis.core.config.Config
import environment.EnvironmentInfo
import json.JsonParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * What the billing graph (ads.host.BillingComponent) takes from the app: its shared services, and
 * the scopes and dispatchers billing work runs on.
 */
interface CoreComponent {
    fun jsonParser(): JsonParser

    fun analytics(): Analytics

    fun config(): Config

    fun environmentInfo(): EnvironmentInfo

    fun getEnvironmentInfo(): EnvironmentInfo = environmentInfo()

    /** The scope of work that lives as long as the app; runs on the main thread. */
    fun appScope(): CoroutineScope

    fun getMainScope(): CoroutineScope = appScope()

    fun coroutineScope(): CoroutineScope = appScope()

    /** The scope of background work; runs on the default dispatcher. */
    fun executorScope(): CoroutineScope

    fun getDefaultScope(): CoroutineScope = executorScope()

    fun mainDispatcher(): CoroutineDispatcher

    fun ioDispatcher(): CoroutineDispatcher

    fun defaultDispatcher(): CoroutineDispatcher

    fun dispatchers(): List<CoroutineDispatcher> = listOf(mainDispatcher(), ioDispatcher(), defaultDispatcher())
}
