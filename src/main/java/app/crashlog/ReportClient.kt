/*
 * Defines what each crash-report backend must offer: CrashReporter loads the implementations
 * through ServiceLoader, calls load with a context, then forwards metadata, breadcrumbs, typed
 * notices and non-fatal errors to each one.
 */
package app.crashlog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import placement.AdsPlacement

interface ReportClient : AdsPlacement<Context> {

	fun notifyWithType(message: String, metadata: Map<String, Any?>, type: ReportType)

	fun reportBreadcrumb(message: String)

	fun reportNonFatalError(error: Throwable)

	/**
	 * Takes a nullable error but a non-null activity.
	 */
	fun reportError(error: Throwable?, shouldLog: Boolean, fn: FragmentActivity)

	/** Engine exceptions reach the clients under this name; it is [reportError]. */
	fun reportException(error: Throwable?, shouldLog: Boolean, activity: FragmentActivity) = reportError(error, shouldLog, activity)

	fun addMetadata(section: String, key: String, value: Any)

	val isEnabled: Boolean?

	fun logEvent(name: String, params: Map<String, Any?>)
}
