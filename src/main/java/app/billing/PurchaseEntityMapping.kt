/*
 * Builds a database purchase record from an InAppPurchase, merging in an existing record when one
 * is given. From old it keeps the id, transactionId, verification state and verification data.
 * With no old record, id is 0 and verification starts Unverified.
 */
package app.billing

import billing.purchase.InAppPurchase
import com.ixtenix.felis.billing.core.database.Purchase
import obdalio.PurchaseState
import obdalio.VerificationState
import com.ixtenix.felis.billing.api.Purchase as ApiPurchase

fun InAppPurchase.toPurchase(
    transactionIdDefault: String?,
    old: Purchase? = null,
): Purchase {
    // Pending becomes BuyPending and any other API state becomes BuyCompleted; this value is used
    // only when old is null or still BuyPending.
    val verify = if (state == ApiPurchase.PurchaseState.Pending) {
        PurchaseState.BuyPending
    } else {
        PurchaseState.BuyCompleted
    }
    return Purchase(
        id = old?.id ?: 0,
        productId = productId,
        orderId = orderId,
        purchaseToken = purchaseToken,
        transactionId = old?.transactionId ?: transactionIdDefault,
        // A stored state is kept unless it is still pending.
        state = if (old != null && old.state != PurchaseState.BuyPending) {
            old.state
        } else {
            verify
        },
        verificationState = old?.verificationState ?: VerificationState.Unverified,
        verificationData = old?.verificationData,
        isPromotional = isPromotional,
        customData = customData,
        paymentType = paymentType,
    )
}
