package qd

import com.ixtenix.felis.core.networking.CommonQueryParamsProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import signing.SigningRequest

/**
 * Adds the common query parameters to every request; a parameter the request already has is kept.
 */
class CommonQueryParamsInterceptor(private val provider: CommonQueryParamsProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val params = runBlocking { provider.buildRequestParams(SigningRequest.Default) }
        val url = request.url.newBuilder().apply {
            for ((key, value) in params) {
                if (request.url.queryParameter(key) == null) addQueryParameter(key, value)
            }
        }.build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
