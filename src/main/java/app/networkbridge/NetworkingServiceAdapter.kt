/*
 * Adapts NetworkingService to ExternalNetworkingService by mapping the method and passing every
 * other argument and the response stream through unchanged.
 */
package app.networkbridge

import app.compliance.NetworkingException
import app.compliance.RequestMethod
import com.a11.compliance.api.service.networking.NetworkingService
import com.ixtenix.felis.core.networking.ExternalNetworkingService
import java.io.InputStream

class NetworkingServiceAdapter(
    private val externalService: ExternalNetworkingService,
) : NetworkingService {

    override suspend fun fetch(
        method: RequestMethod,
        path: String,
        host: String,
        headers: Map<String, String>,
        queryParams: Map<String, String>,
        body: String,
    ): InputStream {
        // This when has no else branch, so a new RequestMethod value fails compilation until
        // mapped here.
        val httpMethod = when (method) {
            RequestMethod.GET -> ExternalNetworkingService.HttpMethod.GET
            RequestMethod.POST -> ExternalNetworkingService.HttpMethod.POST
        }

        return try {
            externalService.request(httpMethod, path, host, headers, queryParams, body)
        } catch (e: ExternalNetworkingService.ApiException) {
            // Only ApiException is translated, keeping its code; a null message becomes empty
            // text.
            throw NetworkingException(e.code, e.message ?: "")
        }
    }
}
