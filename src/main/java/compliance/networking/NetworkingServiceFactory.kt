package compliance.networking

import app.networkbridge.NetworkingServiceAdapter
import com.a11.compliance.api.service.networking.NetworkingService
import com.ixtenix.felis.core.networking.ExternalNetworkingService
import dagger.internal.Factory
import dagger.internal.Provider

/** The compliance core's HTTP access over the app's networking service. */
class NetworkingServiceFactory(
    private val externalProvider: Provider<ExternalNetworkingService>,
) : Factory<NetworkingService> {
    override fun get(): NetworkingService = NetworkingServiceAdapter(externalProvider.get())
}
