/*
 * Downloads the remote config text. The outer invoke resolves a host priority list from the
 * config's hostname and lets that list retry the inner request across hosts with backoff, while it
 * watches connectivity and reports errors. Each attempt builds query params and a post body on
 * their own dispatchers, records a request-start analytics event, posts to the given base URL, and
 * returns the body text or throws.
 */
package app.config

import model.RefreshReason
import model.RemoteConfigData
import events.AnalyticsEvent
import kotlinx.coroutines.withContext
import http.HttpStatusException as HttpException
import service.discovery.HostnamePriorityListExecutor

class DownloadConfigCoroutine(
    private val downloader: RemoteConfigDownloader,
    private val lastUpdated: Long,
    private val configData: RemoteConfigData?,
    private val refreshReason: RefreshReason?
) {
    suspend operator fun invoke(): Pair<String, String> {
        // A null configData passes a null hostname to resolve.
        val priorityList = downloader.serviceDiscovery.get().resolve(configData?.hostname)
        val connectivityObserver = downloader.connectivityObserver
        val errorReporter = downloader.DownloadErrorReporter(configData)
        val request = RequestConfigCoroutine(lastUpdated, configData, refreshReason)
        // The result pair comes from tryWithBackoff, which calls request::invoke with each base
        // URL it picks.
        return priorityList.tryWithBackoff(connectivityObserver, errorReporter, request::invoke)
    }

    inner class RequestConfigCoroutine(
        private val lastUpdated: Long,
        private val configData: RemoteConfigData?,
        private val refreshReason: RefreshReason?
    ) {
        suspend operator fun invoke(baseUrl: String): String {
            // Params are generated on the builder's dispatcher from this request's lastUpdated and
            // refreshReason.
            val headers = downloader.configQueryParams.get().let { builder ->
                withContext(builder.dispatcher) {
                    builder.generateParams(lastUpdated = lastUpdated, refreshReason)
                }
            }
            val body = downloader.postBody.get().let { body ->
                withContext(body.dispatcher) {
                    GenerateBodyCoroutine(body)()
                }
            }
            // description of the refresh reason, not used further
            (refreshReason ?: "none").toString()

            downloader.analytics.get().track(
                AnalyticsEvent(
                    groupId = "remote-config",
                    eventId = "request-start",
                    value = configData?.timestamp,
                    sdkVersion = "31.4.2",
                    data = baseUrl
                )
            )

            val api = downloader.api.get()
            val response = api.request(baseUrl, headers, body)

            if (response.isSuccessful) {
                // A successful response with no body is treated like a failed one and raises the
                // same exception.
                return response.body()?.string() ?: throw HttpException(response)
            } else {
                throw HttpException(response)
            }
        }
    }
}
