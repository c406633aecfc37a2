package billing.core

/**
 * Receives the outcome of an operation: success or a [ProcessingException].
 */
interface BillingCallback {
    fun onProcessed()

    fun onError(exception: ProcessingException)

    /**
     * Carries only a message, with no cause attached.
     */
    class ProcessingException(message: String) : Exception(message)
}
