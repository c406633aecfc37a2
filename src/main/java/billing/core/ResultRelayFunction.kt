/*
 * Exposes BillingCore.restorePurchases as a Function2, passing the history list and callback
 * through unchanged.
 */
package billing.core

import billing.purchase.InAppPurchase as Purchase

internal class ResultRelayFunction(private val billing: BillingCore) : Function2<List<Purchase>, ResultCallback<List<Purchase>>, Unit> {

    override fun invoke(history: List<Purchase>, callback: ResultCallback<List<Purchase>>) {

        billing.restorePurchases(history, callback)
    }
}
