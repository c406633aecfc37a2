/*
 * Holds the collaborators for fetching remote config, most behind dagger.Lazy so each is built
 * only on its first get(). Its inner DownloadErrorReporter is a three-argument function that
 * reports a failed download only while the device is connected. It sends two analytics events: a
 * summary with the request id and the hostname plus error description, and a detailed one with the
 * server's error body and headers when the failure holds an HTTP error.
 */
package app.config

import analytics.Analytics
import network.NetworkClient
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver
import environment.EnvironmentInfo
import events.AnalyticsEvent
import events.DetailedAnalyticsEvent
import kotlinx.coroutines.CoroutineDispatcher
import model.RemoteConfigData
import service.discovery.HostnameResolver
import network.ApiService
import util.ErrorDescriptions

class RemoteConfigDownloader(
    val api: dagger.Lazy<ApiService>,
    val serviceDiscovery: dagger.Lazy<HostnameResolver>,
    val connectivityObserver: ConnectivityObserver,
    val configQueryParams: dagger.Lazy<RemoteConfigQueryParams>,
    val postBody: dagger.Lazy<RemoteConfigPostBody>,
    val analytics: dagger.Lazy<Analytics>,
    val environmentInfo: EnvironmentInfo,
    val networkDispatcher: CoroutineDispatcher
) {
    /**
     * As an inner class it reads connectivityObserver and analytics from the enclosing downloader,
     * so it must be created from a downloader instance. A null request gives the summary event a
     * null value.
     */
    inner class DownloadErrorReporter(val request: RemoteConfigData?) : Function3<Int, String, Exception, Unit> {
        override fun invoke(attemptIndex: Int, hostnameProvider: String, e: Exception) {
            // Failures while offline are not reported at all.
            if (connectivityObserver.isConnected()) {
                val eventAnalytics = analytics.get()

                eventAnalytics.track(
                    AnalyticsEvent(
                        "remote-config",
                        "request-download-error",
                        value = request?.id,
                        critical = true,
                        sdkVersion = "31.4.2",
                        details = "$hostnameProvider:${ErrorDescriptions.describe(e)}",
                        sendImmediately = true
                    )
                )

                val errorMessage = "$hostnameProvider:${ErrorDescriptions.describe(e)}"

                // Unwrap the network client failure to reach the HTTP error.
                var cause: Throwable? = e
                // Only one level of NetworkClient.Failure is unwrapped. Any other exception stays
                // as the cause itself.
                val networkClientFailure = cause as? NetworkClient.Failure
                if (networkClientFailure != null) {
                    cause = networkClientFailure.cause
                }

                // Server details stay null unless the cause is an HttpException with a non-null response.
                val serverErrorDetails = if (cause is retrofit2.HttpException) {
                    cause.response()?.let { resp ->
                        val responseText = resp.raw().headers.toString()
                        // Reading an OkHttp error body consumes it, so it can be read only once. A
                        // response without an error body puts the text null before the headers.
                        val bodyString = resp.errorBody()?.string()
                        "$bodyString ($responseText)"
                    }
                } else {
                    null
                }

                eventAnalytics.track(
                    DetailedAnalyticsEvent(
                        "remote-config-error",
                        "request-download-error-details",
                        data = serverErrorDetails,
                        sdkVersion = "31.4.2",
                        details = errorMessage,
                        sendImmediately = true
                    )
                )
            }
        }
    }
}
