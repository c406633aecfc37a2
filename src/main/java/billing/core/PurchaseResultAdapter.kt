/*
 * Exposes BillingCore.verifyPurchase2 as a four-argument function value; the product details,
 * purchase, possibly null signature and callback pass through unchanged.
 */
package billing.core

import com.ixtenix.felis.billing.core.domain.InAppProductDetails
import billing.purchase.InAppPurchase
import com.ixtenix.felis.billing.api.Purchase

class PurchaseResultAdapter(private val billing: BillingCore) : (InAppProductDetails, InAppPurchase, String?, ResultCallback<Purchase.ObdaLioData>) -> Unit {
    override fun invoke(details: InAppProductDetails, purchase: InAppPurchase, signature: String?, callback: ResultCallback<Purchase.ObdaLioData>) {
        billing.verifyPurchase2(details, purchase, signature, callback)
    }
}
