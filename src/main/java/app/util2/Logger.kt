/*
 * A global switch in front of a FileLogger: each call writes the message only while enabled is
 * true, and fileLogger must be assigned before that.
 */
package app.util2

object Logger {
    lateinit var fileLogger: FileLogger
    var enabled = false

    fun log(
        message: String
    ) {
        if (enabled) fileLogger.log(message)
    }

    fun error(
        message: String,
        ex: Throwable? = null
    ) {
        if (enabled) fileLogger.log(message)
    }

    fun warn(
        message: String,
        ex: Throwable? = null
    ) {
        if (enabled) fileLogger.log(message)
    }
}
