package billing.core

import model.Purchase

/**
 * Passes purchases and callback straight to fetchProductDetails.
 */
internal class ResultPostFunction(private val billing: BillingCore) : Function2<List<Purchase>, ResultCallback, Unit> {

    override fun invoke(purchases: List<Purchase>, callback: ResultCallback) = billing.fetchProductDetails(purchases, callback)

}
