/*
 * Purchase record whose transactionId defaults to orderId, so it stays null when no order id is
 * given.
 */
package billing.purchase

import com.ixtenix.felis.billing.api.Purchase

data class InAppPurchase(
    val productId: String,
    val orderId: String? = null,
    val purchaseToken: String,
    val state: Purchase.PurchaseState,
    val isPromotional: Boolean = false,
    val customData: String? = null,
    val isRestored: Boolean = false,
    val paymentType: String? = null,
    val transactionId: String? = orderId,
)
