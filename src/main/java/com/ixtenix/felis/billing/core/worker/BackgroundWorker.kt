package com.ixtenix.felis.billing.core.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import ads.host.AdsProvider
import ads.host.BillingComponent
import com.ixtenix.felis.billing.api.BillingApi
import com.ixtenix.felis.billing.core.database.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A job of the purchase processor that WorkManager runs, and retries, in the background. Its input
 * holds the purchase as JSON under "purchase"; the billing graph it works with is the app's one,
 * set up when billing loads.
 */
abstract class BackgroundWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    fun workerName(): String = javaClass.simpleName

    /** Does the job for [purchase]; the data returned is the job's output. */
    abstract suspend fun processPurchase(component: BillingComponent, purchase: Purchase): Data?

    override suspend fun doWork(): Result {
        if (!AdsProvider.isInitialized) {
            // The process was started for this job alone: billing is loaded first, on the main
            // thread like from the activity.
            withContext(Dispatchers.Main) { BillingApi.load(applicationContext) }
        }
        return doWorkCoroutine(AdsProvider.instance)
    }

    /** The job cannot succeed; it is not retried. */
    open class WorkFailedException(message: String, cause: Throwable? = null) : Exception(message, cause)

    class Failure(message: String, cause: Throwable? = null) : WorkFailedException(message, cause)

    companion object {
        const val ARG_PURCHASE = "purchase"
        const val ARG_DETAILS = "details"
        const val ARG_PRODUCT_ID = "productId"
        const val ARG_PRODUCT_TYPE = "productType"
        const val ARG_RESTORE = "restore"
    }
}
