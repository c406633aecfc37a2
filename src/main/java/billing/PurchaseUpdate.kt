package billing

import billing.purchase.ProductDetailsInfo
import com.ixtenix.felis.billing.api.InAppProduct
import com.ixtenix.felis.billing.api.Purchase

/**
 * What happened to a purchase of [product]; sent to the Billing purchase listeners.
 */
abstract class PurchaseUpdate(open val product: InAppProduct) {
    /** Paid, but the store has not settled it yet. */
    class Pending(product: InAppProduct) : PurchaseUpdate(product)

    /** Bought: the product with its purchase. */
    open class Purchased(val productDetails: ProductDetailsInfo, val purchase: Purchase) : PurchaseUpdate(productDetails) {
        override val product: ProductDetailsInfo
            get() = productDetails
    }

    /** The purchase did not go through; [error] is null when no reason is known. */
    class Failed(product: InAppProduct, val error: PurchaseError?) : PurchaseUpdate(product)

    /** The purchase has been verified. */
    class Verified(product: InAppProduct, val purchase: Purchase) : PurchaseUpdate(product)

    /** A verification could not be done; it is tried again. */
    class VerificationFailed(product: InAppProduct, val purchase: Purchase) : PurchaseUpdate(product)

    /** The purchase is no longer valid (refunded or run out). */
    class Expired(product: InAppProduct) : PurchaseUpdate(product)

    /** The purchase has been confirmed to the store; [purchase] is null when not at hand. */
    class Confirmed(product: InAppProduct, val purchase: Purchase?) : PurchaseUpdate(product)

    /** Confirming the purchase to the store failed; it is tried again. */
    class ConfirmFailed(product: InAppProduct, val purchase: Purchase?) : PurchaseUpdate(product)

    override fun toString(): String = "${javaClass.simpleName}(${product.id})"
}
