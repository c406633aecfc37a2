package billing.core

import model.Purchase

/**
 * Passes history and callback straight to queryPurchaseHistory.
 */
internal class ResultRelayFunction(private val billing: BillingCore) : Function2<List<Purchase>, ResultCallback, Unit> {

    override fun invoke(history: List<Purchase>, callback: ResultCallback) {

        billing.queryPurchaseHistory(history, callback)
    }
}
