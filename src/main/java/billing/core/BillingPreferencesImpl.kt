/*
 * Keeps one current product id with its payload in SharedPreferences, plus a restore-completed
 * flag. Only one pair is stored at a time: putValue overwrites it, and getValue and remove act
 * only when the stored id equals the argument. The synchronized methods serialize pair access on
 * this instance. markPaidUserRestoreCompleted writes its flag on storageDispatcher.
 */
package billing.core

import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BillingPreferencesImpl(
    internal val prefs: Lazy<SharedPreferences>,
    private val storageDispatcher: CoroutineDispatcher
) : BillingPreferences {

    @Synchronized
    override fun putValue(productId: String, payload: String?) {
        // Both keys are written in one edit, so a read never sees a new id with an old payload; a
        // null payload removes that key.
        prefs.get().edit {
            putString(CURRENT_PRODUCT_ID_KEY, productId)
            putString(CURRENT_PAYLOAD_KEY, payload)
        }
    }

    @Synchronized
    override fun remove(productId: String) {
        // Clears only a matching pair, so with "a" stored, remove("b") leaves both keys untouched.
        if (prefs.get().getString(CURRENT_PRODUCT_ID_KEY, null) == productId) {
            prefs.get().edit {
                remove(CURRENT_PRODUCT_ID_KEY)
                remove(CURRENT_PAYLOAD_KEY)
            }
        }
    }

    override suspend fun savePurchase() = RestoreCompletedQuery(this).execute()

    override suspend fun loadPurchases() = markPaidUserRestoreCompleted()

    @Synchronized
    override fun getValue(productId: String): String? {
        // With "a" stored, getValue("b") returns null even though a payload exists.
        return if (prefs.get().getString(CURRENT_PRODUCT_ID_KEY, null) == productId) {
            prefs.get().getString(CURRENT_PAYLOAD_KEY, null)
        } else {
            null
        }
    }

    suspend fun markPaidUserRestoreCompleted() {
        withContext(storageDispatcher) {
            // commit = true writes synchronously, which is why this runs on storageDispatcher
            // instead of the caller's thread.
            prefs.get().edit(commit = true) {
                putBoolean(RESTORE_COMPLETED_KEY, true)
            }
        }
    }

    private companion object {
        const val CURRENT_PRODUCT_ID_KEY = "BillingPreferences.productId"
        const val CURRENT_PAYLOAD_KEY = "BillingPreferences.payload"
        const val RESTORE_COMPLETED_KEY = "BillingPreferences.paidUserRestoreCompleted"
    }
}
