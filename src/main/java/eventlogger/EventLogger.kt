package eventlogger

import app.crashlog.CrashReporter
import org.slf4j.LoggerFactory

/** Where a logged event came from. */
enum class EventSource {
    /** Logged by the app's own code. */
    Manual,

    /** Logged for the game engine. */
    Engine,
}

/**
 * The app's event log: notable events (an ad shown, …) with their parameters. Each event goes to
 * the log and is left as a breadcrumb for crash reports.
 */
interface EventLogger {
    fun log(message: String, params: Map<String, String> = emptyMap(), source: EventSource = EventSource.Manual)

    companion object : EventLogger by EventLoggerImpl
}

object EventLoggerImpl : EventLogger {
    private val logger = LoggerFactory.getLogger("EventLogger")

    override fun log(message: String, params: Map<String, String>, source: EventSource) {
        val text = if (params.isEmpty()) message else "$message $params"
        logger.debug("[{}] {}", source.name, text)
        CrashReporter.leaveBreadcrumb(source.name, text)
    }
}
