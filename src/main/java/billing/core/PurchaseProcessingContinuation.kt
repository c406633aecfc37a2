/*
 * Processes stored purchases, then those queued in owner.purchases meanwhile, then suspends
 * collecting every purchase the repository emits.
 */
package billing.core

import android.database.sqlite.SQLiteException

internal class PurchaseProcessingContinuation(
    private val owner: PurchaseProcessor
) {
    suspend operator fun invoke() {
        val purchases = try {
            owner.purchaseRepository.getAllPurchases()
        } catch (e: SQLiteException) {
            // A database error ends the run silently: nothing is processed and no observation
            // starts.
            return
        }

        purchases.forEach {
            owner.initPurchase(it)
            owner.processPurchase(it)
        }

        synchronized(owner.purchases) {
            // Copying and clearing under the lock lets processing run outside it.
            val purchasesCopy = ArrayList(owner.purchases)
            owner.purchases.clear()
            purchasesCopy
        }.forEach {
            owner.processPurchase(it)
        }

        // Keeps processing every purchase the repository emits from now on
        owner.purchaseRepository.observeAllPurchases().collect { purchase ->
            owner.processPurchase(purchase)
        }
    }
}
