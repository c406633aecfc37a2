/*
 * Completes a successful purchase by handing it to the purchase repository with the product type
 * and any id stored under the product id. Analytics is tracked only when that processing succeeds.
 */
package billing.core

import com.ixtenix.felis.billing.api.Purchase
import events.PendingPurchaseEvent
import events.SuccessPurchaseEvent
import billing.purchase.InAppPurchase

internal class PurchaseSuccessHandler(val core: BillingCore, val purchase: InAppPurchase) {
    suspend fun handle() {
        val purchaseId = purchase.productId

        // A missing product or a processing exception is captured here rather than thrown, so the
        // cleanup at the end still runs.
        val result = runCatching {
            val product = core.productRepository.getProduct(purchaseId)
                ?: throw Exception("product not found for purchase '$purchase'")
            core.purchaseRepository.processPurchase(
                purchase = purchase,
                purchaseType = product.type,
                oldId = core.preferences.getValue(purchase.productId)
            )
        }

        if (result.isSuccess) {
            // Pending purchases are reported separately from completed ones. A null transaction id
            // becomes an empty label.
            if (purchase.state == Purchase.PurchaseState.Pending) {
                core.analytics.track(
                    PendingPurchaseEvent(
                        category = "iap",
                        action = "on-buy-pending",
                        label = purchase.transactionId.orEmpty(),
                        nonInteraction = true,
                        productId = purchaseId,
                        inApp = purchase.paymentType
                    )
                )
            } else {
                core.analytics.track(
                    SuccessPurchaseEvent(
                        category = "iap",
                        action = "on-buy-successful",
                        label = purchase.transactionId.orEmpty(),
                        nonInteraction = true,
                        productId = purchaseId,
                        inApp = purchase.paymentType
                    )
                )
            }
        }

        // The dialog is hidden and the preference entry removed whether processing succeeded or
        // failed.
        core.hideProgressDialog()
        core.preferences.remove(purchaseId)
    }
}
