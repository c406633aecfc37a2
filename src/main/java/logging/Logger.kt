package logging

/**
 * A named logger of the app. It logs through slf4j under its name.
 */
interface Logger : org.slf4j.Logger

/**
 * Gives the app's loggers by name.
 */
object LoggerFactory {
    @JvmStatic
    fun getLogger(name: String): Logger = SlfLogger(org.slf4j.LoggerFactory.getLogger(name))

    @JvmStatic
    fun create(name: String): Logger = getLogger(name)

    private class SlfLogger(delegate: org.slf4j.Logger) : Logger, org.slf4j.Logger by delegate
}

/** The loggers under the name the activity code uses. */
object Loggers {
    @JvmStatic
    fun get(name: String): Logger = LoggerFactory.getLogger(name)
}
