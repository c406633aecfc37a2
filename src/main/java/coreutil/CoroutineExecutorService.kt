package coreutil

import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor

/**
 * An [ExecutorService] that delegates work to a coroutine dispatcher.
 *
 * It will run the code on the dispatcher you provide, but the lifecycle and stopping of execution must be handled by
 * the underlying dispatcher.
 */
internal class CoroutineExecutorService(dispatcher: CoroutineDispatcher) : AbstractExecutorService() {

    /**
     * Each command is dispatched onto the given dispatcher.
     */
    private val delegate = dispatcher.asExecutor()

    override fun execute(command: Runnable?) {
        delegate.execute(command)
    }

    /**
     * The dispatcher owns the lifecycle, so this service always reports itself as running.
     */
    override fun isShutdown(): Boolean = false

    override fun isTerminated(): Boolean = false

    /**
     * All shutdown and termination calls throw; callers must stop work through the dispatcher.
     */
    override fun shutdown() {
        throw IllegalStateException("shutdown() is not supported")
    }

    override fun shutdownNow(): MutableList<Runnable> {
        throw IllegalStateException("shutdownNow() is not supported")
    }

    override fun awaitTermination(timeout: Long, unit: TimeUnit?): Boolean {
        throw IllegalStateException("awaitTermination() is not supported")
    }
}
