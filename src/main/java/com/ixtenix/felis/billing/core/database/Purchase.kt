package com.ixtenix.felis.billing.core.database

import com.ixtenix.felis.billing.core.domain.ObdaLioDataImpl
import obdalio.PurchaseState
import obdalio.VerificationState

/**
 * A row of the `purchases` table (see BillingDatabase_Impl for its columns: id, pId, tId, t, p,
 * prS, vS, vD, iP, c, pT). An id of 0 is given by the database on insert.
 */
data class Purchase(
    val id: Long = 0,
    val productId: String,
    val transactionId: String?,
    @JvmField val purchaseToken: String,
    val orderId: String?,
    val state: PurchaseState,
    val verificationState: VerificationState,
    val verificationData: ObdaLioDataImpl?,
    val isPromotional: Boolean,
    val customData: String?,
    val paymentType: String?,
) {
    val token: String
        get() = purchaseToken
}
