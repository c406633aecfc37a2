package events

import billing.PurchaseUpdate
import billing.purchase.ProductDetailsInfo
import billing.purchase.PurchaseImpl
import com.ixtenix.felis.billing.core.domain.InAppProductDetails

/**
 * The purchase updates the processor's notifiers send when a bought purchase is stored.
 */
object BillingEvent {
    /** The purchase of [details] has been stored as bought; [Purchased] follows. */
    class PurchaseCompleted(details: InAppProductDetails, val purchase: PurchaseImpl) : PurchaseUpdate(details)

    class Purchased(productDetails: ProductDetailsInfo, purchase: PurchaseImpl) : PurchaseUpdate.Purchased(productDetails, purchase)
}
