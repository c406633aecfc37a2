/*
 * Passes each failed request attempt to an optional error reporter, together with the hostname the
 * executor was trying at that moment; with no reporter, failures are ignored.
 */
package service.discovery

import app.config.RemoteConfigDownloader
import com.ixtenix.felis.core.networking.client.RequestConfig
import com.ixtenix.felis.core.networking.client.RequestTask

class HostnameAttemptCallback(
        private val callback: RemoteConfigDownloader.DownloadErrorReporter?,
        private val executor: HostnamePriorityListExecutor
) : RequestConfig.Callback {

    override fun onFailure(attemptNumber: Int, exception: RequestTask.TaskException) {
        callback?.invoke(attemptNumber, executor.current(), exception)
    }
}
