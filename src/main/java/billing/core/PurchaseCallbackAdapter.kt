/*
 * Exposes BillingCore.consumePurchase as a three-argument function value, passing the product,
 * purchase and result callback through unchanged.
 */
package billing.core

import com.ixtenix.felis.billing.api.InAppProduct
import billing.purchase.InAppPurchase

class PurchaseCallbackAdapter(private val billing: BillingCore) : (InAppProduct, InAppPurchase, ResultCallback<Unit>) -> Unit {
    override fun invoke(product: InAppProduct, purchase: InAppPurchase, callback: ResultCallback<Unit>) {
        billing.consumePurchase(product, purchase, callback)
    }
}
