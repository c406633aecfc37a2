package results

/**
 * The outcome of one service-discovery attempt: the body the host answered with ([url]) and the
 * time the attempt took in milliseconds.
 */
data class HostnameResult(val url: String?, val time: Long)
