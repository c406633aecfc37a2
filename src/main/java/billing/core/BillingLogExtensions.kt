package billing.core

import org.slf4j.Logger

/** Logging with the message built only when the level is on. */
internal inline fun Logger.v(message: () -> String) {
    if (isTraceEnabled) trace(message())
}

internal inline fun Logger.d(message: () -> String) {
    if (isDebugEnabled) debug(message())
}

internal inline fun Logger.e(message: () -> String) {
    if (isErrorEnabled) error(message())
}

internal inline fun Logger.e(throwable: Throwable, message: () -> String) {
    if (isErrorEnabled) error(message(), throwable)
}
