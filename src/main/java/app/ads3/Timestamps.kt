package app.ads3

/**
 * When the current full-screen ad was loaded, dismissed or failed, and when the app went to the
 * background (0 = never). Time spent in the background is added to the stored times on resume, so
 * delays and cooldowns only run while the app is in front.
 */
class Timestamps {
    var loadedAt: Long = 0
    var dismissedAt: Long = 0
    var failedAt: Long = 0
    var backgroundedAt: Long = 0

    /** How far [timestamp] moves on a resume at [now]: the background time, or 0 if unset. */
    fun adjust(timestamp: Long, now: Long): Long =
        if (timestamp > 0L && backgroundedAt > 0L) maxOf(now - backgroundedAt, 0L) else 0L

    /** When the last ad was closed. */
    val lastShownTime: Long get() = dismissedAt

    val currentTime: Long get() = FullScreenAdsBase.currentTimeMillis
}
