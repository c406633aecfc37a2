/*
 * Decides, while holding the manager's mutex, how a restore brings back paid status. It checks
 * stored preferences first, then the config user, and then the purchase history.
 */
package billing.core

import kotlinx.coroutines.sync.withLock
import billing.purchase.ProductDetailsInfo as Purchase

internal suspend fun BillingManager.restorePaidUser(purchases: List<Purchase>) {
    mutex.withLock {
        // When this returns true, the whole restore is skipped.
        val isSetForProSubscriberVerification = billingPreferences.savePurchase()
        if (!isSetForProSubscriberVerification) {
            val fetchedConfig = config.fetch()
            // A null fetch falls back to the loaded config before the user is read.
            if (fetchedConfig == null) {
                config.load()
            }
            val resetResult = config.getUser()

            if (resetResult?.paid == true) {
                billingPreferences.loadPurchases()
            } else if (purchases.none { it.subscription() != null }) {
                // history is only queried when no purchase of the current restore is a subscription
                val result = runCatching {
                    historyRepository.loadHistory()
                }

                // A failed history load is swallowed, and preferences stay untouched.
                if (result.isSuccess) {
                    val history = result.getOrNull()

                    // A null or empty history is handled like a paid config user, by loading the
                    // stored purchases.
                    if (history != null && history.isNotEmpty()) {
                        verifyPurchases(history)
                    } else {
                        billingPreferences.loadPurchases()
                    }
                }
            }
        }
    }
}
