package billing.core

import listener.ConnectionListener

/**
 * Runs suspend work through the gateway and registers connection listeners.
 */
interface ConnectionGateway {
    suspend fun <T> execute(block: suspend () -> T): T
    fun addListener(listener: ConnectionListener)
}
