/*
 * Connection contract where implementers supply only addListener and executeRequest; execute and
 * setListener forward to them by default.
 */
package billing.core

import billing.connection.ConnectionListener

interface ConnectionGateway {
    suspend fun <T> execute(block: suspend () -> T): T = executeRequest(block)
    fun addListener(listener: ConnectionListener)

    suspend fun <T> executeRequest(block: suspend () -> T): T

    fun setListener(listener: ConnectionListener) = addListener(listener)
}
