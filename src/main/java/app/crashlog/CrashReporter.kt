package app.crashlog

import android.content.Context
import android.util.Log
import java.util.ServiceLoader

object CrashReporter {
	/**
	 * While listeners is null every method here does nothing; otherwise each call goes to all
	 * clients in list order.
	 */
	@JvmField
	var listeners: List<ReportClient>? = null

	@JvmStatic
	fun addMetadata(section: String, key: String, metadata: Any) {
		listeners?.forEach { client ->
			client.addMetadata(section, key, metadata)
		}
	}

	@JvmStatic
	fun leaveBreadcrumb(tag: String, message: String) {
		// Tag is bracketed ahead of the message, so tag "net" and message "retry" give "[net]
		// retry".
		val msg = "[$tag] $message"
		listeners?.forEach { client ->
			client.reportBreadcrumb(msg)
		}
	}

	@JvmStatic
	fun notify(message: String, map: Map<String, Any?>, type: ReportType) {
		listeners?.forEach { client ->
			client.notifyWithType(message, map, type)
		}
	}

	/**
	 * Reports [e] as a non-fatal exception.
	 */
	@JvmStatic
	fun reportNonFatal(e: Throwable) {
		listeners?.forEach { client ->
			client.reportNonFatalError(e)
		}
	}
	/**
	 * Sets [listeners] once per process: every [ReportClient] registered for ServiceLoader is
	 * loaded with the application context, in the order the registrations are found.
	 */
	@JvmStatic
	@Synchronized
	fun start(context: Context) {
		if (listeners != null) return
		listeners = ServiceLoader.load(ReportClient::class.java, ReportClient::class.java.classLoader)
			.toList()
			.onEach { client -> client.load(context.applicationContext ?: context) }
	}

	/**
	 * Writes [message] to the log under [tag] and leaves it as a breadcrumb.
	 */
	@JvmStatic
	fun log(tag: String, message: String) {
		Log.i(tag, message)
		leaveBreadcrumb(tag, message)
	}

	/**
	 * Records [e] as a non-fatal exception; the same as [reportNonFatal].
	 */
	@JvmStatic
	fun recordException(e: Throwable) {
		reportNonFatal(e)
	}
}
