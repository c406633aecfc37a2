package ed

import analytics.Analytics
import android.content.Context
import appstate.ApplicationState
import com.ixtenix.felis.core.config.Config
import com.ixtenix.felis.core.networking.CommonQueryParamsProvider
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import core.CoreComponentImpl
import core.FelisCore
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import environment.EnvironmentInfo
import json.JsonParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import persistence.JsonParserImpl
import retrofit2.Retrofit

/**
 * The app component as the billing graph sees it. The app's shared services (analytics, config,
 * environment, connectivity) are taken from the app's own facades when first asked for; billing's
 * scopes are its own. Its JSON parser reads and writes billing's records by their Kotlin
 * properties.
 */
class AppComponent(@JvmField val context: Context) : CoreComponent {

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val executorScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val jsonParser: JsonParser by lazy {
        JsonParserImpl(DoubleCheck.lazy(Provider { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }))
    }

    @JvmField
    val applicationStateProvider: Provider<ApplicationState> = DoubleCheck.provider(Provider { ApplicationState() })

    @JvmField
    val connectivityObserverProvider: Provider<ConnectivityObserver> = Provider { FelisCore.network().connectivity() }

    /** The app's Retrofit, for billing's own server calls (billing.BillingRequest). */
    @JvmField
    val retrofitProvider: Provider<Retrofit> = Provider { (core.CoreComponent.get() as CoreComponentImpl).retrofitProvider.get() }

    @JvmField
    val commonQueryParamsProvider: Provider<CommonQueryParamsProvider> =
        Provider { (core.CoreComponent.get() as CoreComponentImpl).commonQueryParamsProvider.get() }

    override fun jsonParser(): JsonParser = jsonParser

    override fun analytics(): Analytics = Analytics.getInstance()

    override fun config(): Config = FelisCore.config()

    override fun environmentInfo(): EnvironmentInfo = FelisCore.environment()

    override fun appScope(): CoroutineScope = appScope

    override fun executorScope(): CoroutineScope = executorScope

    override fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    override fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    override fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    companion object {
        @JvmStatic
        fun create(context: Context): AppComponent = AppComponent(context.applicationContext ?: context)
    }
}
