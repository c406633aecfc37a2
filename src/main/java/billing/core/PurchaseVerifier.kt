/*
 * Checks purchase history records one at a time through a WorkManager verification request,
 * waiting for each request's final work info. The first record found valid makes it reload stored
 * purchases and stop. Otherwise it pauses between records and gives up after five attempts.
 */
package billing.core

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ixtenix.felis.billing.core.repository.HistoryRepository
import com.ixtenix.felis.billing.core.worker.VerificationBackgroundWorker
import com.ixtenix.felis.core.config.Config
import json.JsonParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.sync.Mutex
import app.billing.toPurchase
import billing.purchase.PurchaseHistoryRecord

class PurchaseVerifier(
    private val context: Context,
    private val config: Config,
    private val jsonParser: JsonParser,
    val historyRepository: HistoryRepository,
    val billingPreferences: BillingPreferences,
    private val defaultDispatcher: CoroutineDispatcher
) {
    private val mutex: Mutex = Mutex()

    suspend fun verifyPurchases(history: List<PurchaseHistoryRecord>) {
        val workManager = WorkManager.getInstance(context)
        for ((index, record) in history.withIndex()) {
            // Only indices 0 to 4 are checked. With 7 records and none valid, five requests and
            // five pauses (about 55 s) run, then index 5 reloads purchases without checking that
            // record. Five or fewer records with none valid end without any reload.
            if (index >= 5) {
                billingPreferences.loadPurchases()
                return
            }

            val details = record.product
            val purchase = record.purchase
            val localPurchase = purchase.toPurchase(null, null)

            val request = VerificationBackgroundWorker.buildRequest(
                context, jsonParser, details, localPurchase, true
            )
            val liveData = workManager.getWorkInfoByIdLiveData(request)
            // A failing flow yields no work info, so the purchase counts as not verified
            val result = liveData.asFlow().transformWhile { emitResultIfPending(it) }.catch { }.lastOrNull()
            // A missing purchaseValid key reads as false, so success also needs the worker to
            // report the flag.
            val isValid = result != null && result.state == WorkInfo.State.SUCCEEDED &&
                result.outputData.getBoolean("purchaseValid", false)

            if (isValid) {
                billingPreferences.loadPurchases()
                return
            }
            delay(11000)
        }
    }
}
