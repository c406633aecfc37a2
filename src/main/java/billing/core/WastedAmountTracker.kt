/*
 * Keeps a running total in SharedPreferences of the prices of unverified purchases. Construction
 * registers a completion listener on the notifier. Each Purchased update whose purchase is
 * unverified and whose product has a price adds that price to the stored float.
 */
package billing.core

import android.content.SharedPreferences
import com.ixtenix.felis.billing.api.Billing
import coreutil.addSynchronized
import dagger.Lazy as Provider
import billing.PurchaseUpdate as PurchaseEvent

internal class WastedAmountTracker(
        purchaseNotifier: PurchaseNotifier2,
        sharedPreferencesInject: Provider<SharedPreferences>
) : PurchaseGuard {

    /**
     * Resolved on first use, so the injected provider is not queried during construction.
     */
    private val sharedPreferences: SharedPreferences by lazy { sharedPreferencesInject.get() }

    init {
        purchaseNotifier.completionListeners.addSynchronized(object : Billing.PurchaseListener {
            override fun onPurchaseUpdate(result: PurchaseEvent) {
                if (result is PurchaseEvent.Purchased && !result.purchase.isVerified) {
                    result.product.price?.let {
                        // A price of 4.99 adds 4.99 to the total.
                        updateCurrentWasted(it.toDouble())
                    }
                }
            }
        })
    }

    private fun updateCurrentWasted(amount: Double) {
        val editor = sharedPreferences.edit()
        editor.putFloat(
            WASTED,
                sharedPreferences.getFloat(WASTED,0f) + amount.toFloat()
        )
        editor.apply()
    }

    companion object {
        private const val WASTED = "PurchaseGuard.wasted"
    }
}
