/*
 * Copies a stored purchase record into an InAppPurchase. BuyPending becomes Pending and every
 * other stored state becomes Purchased, while the remaining fields pass through unchanged.
 */
package app.billing

import billing.purchase.InAppPurchase
import com.ixtenix.felis.billing.core.database.Purchase
import obdalio.PurchaseState
import com.ixtenix.felis.billing.api.Purchase as ApiPurchase

/**
 * isRestored comes from the caller, not the record, and defaults to false.
 */
fun Purchase.toInAppPurchase(isRestored: Boolean = false): InAppPurchase {
    val apiState = when (state) {
        PurchaseState.BuyPending -> ApiPurchase.PurchaseState.Pending
        else -> ApiPurchase.PurchaseState.Purchased
    }

    return InAppPurchase(
        productId = productId,
        orderId = orderId,
        purchaseToken = purchaseToken,
        state = apiState,
        isPromotional = isPromotional,
        customData = customData,
        isRestored = isRestored,
        paymentType = paymentType,
    )
}
