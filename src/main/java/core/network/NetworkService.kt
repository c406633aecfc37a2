package core.network

import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver
import signing.SigningRequest

/**
 * The app's networking as the engine sees it: connectivity, the chosen server and the query
 * parameters every request carries.
 */
interface NetworkService {
    fun connectivity(): ConnectivityObserver

    fun server(): Server

    fun commonQueryParams(): CommonQueryParams

    fun webQueryParams(): WebQueryParams

    fun interface Server {
        /** The base URL of the server that answered last, e.g. "https://host/". */
        fun baseUrl(): String
    }

    fun interface CommonQueryParams {
        /** Parameters for [uid], signed when [signingRequest] is given. */
        fun build(signingRequest: SigningRequest?, uid: String): Map<String, String>
    }

    fun interface WebQueryParams {
        /** Parameters added to web pages the app opens. */
        fun build(): Map<String, String>
    }
}
