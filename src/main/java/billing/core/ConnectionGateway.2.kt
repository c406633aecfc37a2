package billing.core

import provider.ConnectionProvider

internal interface ConnectionGateway {
    /**
     * Implementations connect first, and block runs only once the connection succeeds.
     */
    suspend fun <T> executeRequest(block: suspend () -> T): T
    fun addListener(provider: ConnectionProvider)
}
