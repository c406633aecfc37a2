package coreutil

import logging.Logger

object ConcurrencyUtil {

    /**
     * Runs block on the caller's coroutine; exceptions from block propagate unchanged.
     */
    internal suspend fun Logger.logExecutionTime(tag: String, block: suspend () -> Unit) {
        val time = System.currentTimeMillis()
        block()
        // The elapsed time is measured but not reported
        System.currentTimeMillis() - time
    }
}
