package app.crashlog

import android.content.Context
import androidx.fragment.app.p_2
import startup.Initializable

interface ReportClient : Initializable<Context> {

	fun notifyWithType(message: String, metadata: Map<String, Any>?, type: ReportType)

	fun reportBreadcrumb(message: String)

	fun reportNonFatalError(error: Throwable)

	fun reportError(error: Throwable, shouldLog: Boolean, fn: p_2)

	fun addMetadata(section: String, key: String, value: Any)

	/**
	 * The result is a nullable Boolean, so callers must handle an unknown state as well as true
	 * and false.
	 */
	fun isEnabled(): Boolean?

	fun logEvent(name: String, params: Map<String, Any>?)
}
