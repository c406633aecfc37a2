package performance

import org.slf4j.LoggerFactory

/**
 * Measures how long named steps of the app take and logs each duration.
 */
class PerformanceTracker {

    private val logger = LoggerFactory.getLogger("PerformanceTracker")

    @Volatile
    private var enabled = false

    /** Whether steps are measured: only once the tracker has been started. */
    fun isEnabled(): Boolean = enabled

    /** Starts tracking the app's start-up steps. */
    fun start() {
        enabled = true
    }

    /** Runs [block] as the step [name]. */
    fun <T> trace(name: String, block: () -> T): T = track(name, block)

    /** Runs [task] as the step [name]. */
    fun measure(name: String, task: Runnable) = track(name) { task.run() }

    /** Logs a duration measured by the caller (the error reporting start). */
    fun recordDuration(durationMs: Long) {
        logger.debug("Error reporting start took {} ms", durationMs)
    }

    fun <T> track(name: String, block: () -> T): T {
        val start = System.nanoTime()
        try {
            return block()
        } finally {
            logger.debug("{} took {} ms", name, (System.nanoTime() - start) / 1_000_000)
        }
    }
}

