/*
 * Enriches each Bugsnag error event before it is sent. Unhandled errors notify the session, the
 * country code and app store id are attached, and errors with empty stack traces are removed.
 */
package errorreporting.bugsnag

import com.bugsnag.android.Event
import com.bugsnag.android.OnErrorCallback
import java.util.Locale
import kotlinx.coroutines.runBlocking

internal class ErrorEventCallback(
    private val reporter: BugsnagErrorReporting,
) : OnErrorCallback {
    override fun onError(event: Event): Boolean {
        if (event.isUnhandled) {
            reporter.component.value?.session?.onError()
        }

        // Blocks the reporting thread until the config answers, and a blank or missing code falls
        // back to the default locale's country.
        val countryCode =
            runBlocking {
                reporter.component.value?.config?.getUser()?.countryCode?.takeIf { it.isNotBlank() }
                    ?: Locale.getDefault().country
            }

        val appStoreId = reporter.component.value?.deviceInfo?.getAppStoreId()

        event.addMetadata("O7", "countryCode", countryCode)
        event.addMetadata("O7", "appStoreId", appStoreId)

        event.errors.removeAll { error -> error.stacktrace.isEmpty() }

        return true
    }
}
