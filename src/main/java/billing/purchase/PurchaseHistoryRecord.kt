/*
 * Pairs a purchase with the details of its purchased product.
 */
package billing.purchase

import com.ixtenix.felis.billing.core.domain.InAppProductDetails

data class PurchaseHistoryRecord(
    val product: InAppProductDetails,
    val purchase: InAppPurchase
)
