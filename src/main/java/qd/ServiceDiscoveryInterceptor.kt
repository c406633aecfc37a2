package qd

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import service.discovery.BaseUrlProvider

/**
 * Requests built on the placeholder base URL (`https://localhost/`) go to the host the service
 * discovery picked; the path and query stay.
 */
class ServiceDiscoveryInterceptor(private val baseUrlProvider: BaseUrlProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host != PLACEHOLDER_HOST) return chain.proceed(request)
        val base = baseUrlProvider.baseUrl.toHttpUrl()
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    private companion object {
        const val PLACEHOLDER_HOST = "localhost"
    }
}
