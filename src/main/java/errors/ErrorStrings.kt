package errors

import util.ErrorDescriptions

/**
 * The failure as one line for an analytics event.
 */
fun Throwable.toErrorString(): String = ErrorDescriptions.describe(this)
