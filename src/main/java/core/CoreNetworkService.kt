package core

import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver
import core.network.NetworkService
import kotlinx.coroutines.runBlocking
import signing.SigningRequest

/** The app's networking as the engine sees it, read from the app component. */
internal class CoreNetworkService(private val component: CoreComponentImpl) : NetworkService {
    override fun connectivity(): ConnectivityObserver = component.connectivityObserverProvider.get()

    override fun server(): NetworkService.Server = NetworkService.Server {
        component.hostnameResolverProvider.get().baseUrl
    }

    override fun commonQueryParams(): NetworkService.CommonQueryParams = NetworkService.CommonQueryParams { signingRequest, uid ->
        val provider = component.commonQueryParamsProvider.get()
        val params = LinkedHashMap(provider.buildQueryParams(signingRequest ?: SigningRequest.Default, uid))
        if (signingRequest != null) {
            params.putAll(runBlocking { provider.generateSignatureParams(signingRequest) })
        }
        params
    }

    override fun webQueryParams(): NetworkService.WebQueryParams = NetworkService.WebQueryParams {
        val environment = component.environmentInfoProvider.get()
        linkedMapOf(
            "appId" to environment.getAppId(),
            "appVersion" to environment.getAppVersion(),
            "lang" to environment.appLanguage,
            "uid" to environment.getUserId(),
        )
    }
}
