package providers

import java.util.concurrent.TimeUnit

/**
 * Fractional intervals are truncated before conversion. With the default seconds, 1.9 becomes 1000
 * ms and 90 becomes 90000 ms; null stays null.
 */
internal class ProvidersRefreshIntervals {

    companion object {

        /**
         * Util function for mapping data provider refresh interval.
         *
         * @param interval refresh interval, can be null
         * @param timeUnit time unit of refresh interval, default is [TimeUnit.SECONDS]
         *
         * @return null or interval in milliseconds
         */
        fun mapProvidersRefreshInterval(
            interval: Number?,
            timeUnit: TimeUnit = TimeUnit.SECONDS,
        ): Long? =
            interval?.let { timeUnit.toMillis(it.toLong()) }
    }
}
