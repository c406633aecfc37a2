package performance

import org.slf4j.LoggerFactory

/**
 * Measures how long named steps of the app take and logs each duration.
 */
class PerformanceTracker {

    private val logger = LoggerFactory.getLogger("PerformanceTracker")

    fun <T> track(name: String, block: () -> T): T {
        val start = System.nanoTime()
        try {
            return block()
        } finally {
            logger.debug("{} took {} ms", name, (System.nanoTime() - start) / 1_000_000)
        }
    }
}
