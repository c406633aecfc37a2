package qd

import environment.EnvironmentInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app and device in the User-Agent of every request.
 */
class EnvironmentInfoInterceptor(private val environmentInfo: EnvironmentInfo) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val agent = environmentInfo.userAgentName
        if (agent.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("User-Agent", agent).build())
    }
}
