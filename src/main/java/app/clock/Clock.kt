package app.clock

/**
 * The wall clock the activity graph hands to its parts: one instance, reading the system time, so
 * that time-dependent parts read it in one place.
 */
object Clock {
    /** The current time in milliseconds since the epoch. */
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
