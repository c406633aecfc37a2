package app.crashlog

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
	fun notify(message: String, map: Map<String, Any>?, type: ReportType) {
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
}
