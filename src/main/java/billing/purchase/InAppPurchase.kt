package billing.purchase

import com.ixtenix.felis.billing.api.Purchase

/**
 * By default the purchase is non-promotional, not restored, and has no custom data or payment
 * type.
 */
data class InAppPurchase(
    val productId: String,
    val transactionId: String?,
    val token: String,
    val state: Purchase.PurchaseState,
    val isPromotional: Boolean = false,
    val custom: String? = null,
    val restoredFromHistory: Boolean = false,
    val paymentType: String? = null
)
