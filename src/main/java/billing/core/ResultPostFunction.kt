/*
 * Adapts BillingCore.loadProductDetails to a Function2, so a caller can request details for a
 * product list and get the result through a callback.
 */
package billing.core

import com.ixtenix.felis.billing.api.InAppProduct as Purchase
import com.ixtenix.felis.billing.core.domain.InAppProductDetails

internal class ResultPostFunction(private val billing: BillingCore) : Function2<List<Purchase>, ResultCallback<List<InAppProductDetails>>, Unit> {

    override fun invoke(purchases: List<Purchase>, callback: ResultCallback<List<InAppProductDetails>>) = billing.loadProductDetails(purchases, callback)

}
