/*
 * Completes each callback at once with an empty history list, without calling BillingCore.
 */
package billing.core

import billing.purchase.PurchaseHistoryRecord

internal class ResultSuccessFunction(private val billing: BillingCore) : Function1<ResultCallback<List<PurchaseHistoryRecord>>, Unit> {

    override fun invoke(callback : ResultCallback<List<PurchaseHistoryRecord>>) {

        callback.onSuccess(emptyList())
    }
}
