package analytics

/** Receives every event the app's analytics tracks (e.g. an event store, a crash-report trail). */
fun interface EventListener {
    fun onEvent(event: AnalyticsEvent)
}
