/*
 * Tries hostnames in priority order through the retrying request executor and returns the first
 * host whose request succeeds, along with its result. tryWithBackoff resets a shared attempt index
 * and sizes the retry limit to two attempts per host before running HplTask. Each run advances the
 * index, maps it to a host and turns failures into task exceptions that trigger the next attempt.
 * On success, the chosen host is passed to onSelected.
 */
package service.discovery

import app.config.RemoteConfigDownloader
import appstate.ApplicationState
import com.ixtenix.felis.core.networking.CommonQueryParamsProvider
import com.ixtenix.felis.core.networking.client.FelisHttpClient
import com.ixtenix.felis.core.networking.client.RequestConfigBuilder
import com.ixtenix.felis.core.networking.client.RequestExecutor
import com.ixtenix.felis.core.networking.client.RequestTask
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver
import http.HttpStatusException
import java.io.IOException
import results.HostnameResult

class HostnamePriorityListExecutor(
        private val applicationState: ApplicationState,
        private val hostnames: List<String>,
        private val onSelected: (host: String) -> Unit
) {

    /**
     * Shared by HplTask, current() and tryWithBackoff. Kotlin's -1 / 2 is 0, so before any attempt
     * current() already reports hostnames[0]; index 3 maps to hostnames[1].
     */
    private var index: Int = -1

    // Each hostname gets two attempts, so the attempt index maps to hostnames[index / 2].
    internal fun current(): String = hostnames[index / 2]

    suspend fun tryWithBackoff(networkMonitor: ConnectivityObserver,
                        callback: RemoteConfigDownloader.DownloadErrorReporter?,
                        request: suspend (String) -> String
    ): Pair<String, String> {
        index = -1

        val requestConfig = RequestConfigBuilder().apply {
            retryEnabled = true
            // For example, 3 hosts allow 6 attempts, and the last one, index 5, uses hostnames[2].
            maxAttempts = hostnames.size * 2
            this.callback = HostnameAttemptCallback(callback, this@HostnamePriorityListExecutor)
        }.build()

        val result = RequestExecutor.execute(HplTask(request), applicationState, networkMonitor, requestConfig, true) as HostnameResult
        onSelected(hostnames[index / 2])
        return Pair(hostnames[index / 2], requireNotNull(result.url))
    }

    inner class HplTask(val call: suspend (String) -> String) : RequestTask {
        @Throws(RequestTask.TaskException::class)
        override suspend fun execute(): HostnameResult {
            // The index is incremented before it is read, so the first run uses index 0.
            index++
            val hostname = hostnames[index / 2]
            try {
                return HostnameResult(call.invoke(hostname), 0L)
            } catch (e: IOException) {
                throw RequestTask.TaskException(e.message, e, 0)
            } catch (e: HttpStatusException) {
                // HTTP status failures keep their status code in the task exception instead of a
                // zero.
                throw RequestTask.TaskException(
                        e.code,
                        "Bad request (${e.message})"
                )
            } catch (e: FelisHttpClient.ClientException) {
                throw RequestTask.TaskException(e.message, e, 0)
            }
        }

        override fun describe(commonQueryParamsProvider: CommonQueryParamsProvider) = "HplTask"
    }
}
