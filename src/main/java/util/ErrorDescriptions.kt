package util

/**
 * Short one-line descriptions of failures for analytics details.
 */
object ErrorDescriptions {
    /**
     * The exception's simple class name and message, then its causes the same way, e.g.
     * "HttpException: HTTP 500 <- IOException: reset".
     */
    fun describe(e: Throwable): String = generateSequence(e) { it.cause?.takeIf { c -> c !== it } }
        .take(MAX_CAUSES)
        .joinToString(" <- ") { "${it.javaClass.simpleName}: ${it.message}" }

    private const val MAX_CAUSES = 5
}
