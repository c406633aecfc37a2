/*
 * Purchase implementation adding a promotional flag and payment type; transactionId is non-null
 * here, unlike in InAppPurchase.
 */
package billing.purchase

import com.ixtenix.felis.billing.api.Purchase

data class PurchaseImpl(
    override val state: Purchase.PurchaseState,
    override val verificationData: Purchase.ObdaLioData?,
    override val isConfirmed: Boolean,
    val isPromotional: Boolean,
    override val transactionId: String,
    val paymentType: String?
) : Purchase
