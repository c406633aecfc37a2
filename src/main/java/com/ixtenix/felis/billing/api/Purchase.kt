package com.ixtenix.felis.billing.api

/**
 * A purchase as the app sees it: its state, the result of its verification and whether it has
 * been confirmed to the store.
 */
interface Purchase {
    val state: PurchaseState
    val verificationData: ObdaLioData?
    val isConfirmed: Boolean
    val transactionId: String

    val isAcknowledged: Boolean
        get() = isConfirmed

    /** The order the engine hands on to its own check: the store's transaction id. */
    val signedOrder: String
        get() = transactionId

    val isVerified: Boolean
        get() = verificationData?.isVerified == true

    enum class PurchaseState {
        Pending,
        Purchased,
    }

    /**
     * The outcome of a purchase verification and, when the verifier knows it, what was paid.
     */
    interface ObdaLioData {
        val isVerified: Boolean
        val purchasePrice: PurchasePrice?

        val isValid: Boolean
            get() = isVerified

        val valid: Boolean
            get() = isVerified
    }

    data class PurchasePrice(
        val amount: Double,
        val currencyCode: String,
    )
}
