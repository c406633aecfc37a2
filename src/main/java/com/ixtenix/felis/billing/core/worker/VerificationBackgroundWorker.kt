package com.ixtenix.felis.billing.core.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkerParameters
import ads.host.AdsProvider
import ads.host.BillingComponent
import billing.core.PurchaseProcessor
import billing.core.verifyPurchase
import com.ixtenix.felis.billing.api.InAppProduct
import com.ixtenix.felis.billing.core.database.Purchase
import com.ixtenix.felis.billing.core.domain.InAppProductDetails
import java.util.UUID
import json.JsonParser

/**
 * Verifies a purchase (PurchaseProcessor.verifyPurchaseData) and stores the result. A purchase of
 * the restore (from the store's history, not stored) is only verified. The output
 * "purchaseValid" says whether the purchase is valid.
 */
class VerificationBackgroundWorker(context: Context, params: WorkerParameters) : BackgroundWorker(context, params) {

    override suspend fun processPurchase(component: BillingComponent, purchase: Purchase): Data {
        val processor = component.syncProvider.get() as PurchaseProcessor
        val details = inputData.getString(ARG_DETAILS)
            ?.let { component.coreComponent.getJsonParser().fromJson(InAppProductDetails::class.java, it) }
            ?: processor.productRepository.getProductDetails(purchase.productId)
            ?: throw Failure("No product details for ${purchase.productId}")
        val isSubscription = details.type == InAppProduct.InAppProductType.Subscription
        val result = if (inputData.getBoolean(ARG_RESTORE, false)) {
            processor.verifyPurchase(processor.obdaLioProvider, details, purchase, isSubscription)
        } else {
            processor.verifyPurchaseData(details, purchase, isSubscription, runAttemptCount)
        }
        return Data.Builder().putBoolean(OUTPUT_PURCHASE_VALID, result.isValid).build()
    }

    companion object {
        const val OUTPUT_PURCHASE_VALID = "purchaseValid"

        private const val TAG = "billing_verification"

        private fun input(jsonParser: JsonParser, details: InAppProductDetails?, purchase: Purchase, restore: Boolean) =
            Data.Builder()
                .putString(ARG_PURCHASE, jsonParser.toJson(Purchase::class.java, purchase))
                .putString(ARG_DETAILS, details?.let { jsonParser.toJson(InAppProductDetails::class.java, it) })
                .putBoolean(ARG_RESTORE, restore)
                .build()

        /** Verifies [purchase] of the restore now; the returned id follows the job. */
        fun buildRequest(context: Context, jsonParser: JsonParser, details: InAppProductDetails, purchase: Purchase, restore: Boolean): UUID =
            UniqueWorkEnqueuer.enqueueUniqueNetworkRequest<VerificationBackgroundWorker>(
                context, "verification_restore_${purchase.productId}_${purchase.purchaseToken}", TAG,
                ExistingWorkPolicy.KEEP, input(jsonParser, details, purchase, restore),
            )

        /** Verifies a stored purchase again (an expired one) with the product details known then. */
        fun enqueue(context: Context, purchase: Purchase): UUID =
            UniqueWorkEnqueuer.enqueueUniqueNetworkRequest<VerificationBackgroundWorker>(
                context, "verification_${purchase.id}", TAG, ExistingWorkPolicy.REPLACE,
                input(AdsProvider.instance.coreComponent.getJsonParser(), null, purchase, false),
            )

        /** Verifies a stored purchase of the product [details]. */
        fun enqueueScheduled(context: Context, jsonParser: JsonParser, details: InAppProductDetails, purchase: Purchase, restore: Boolean): UUID =
            UniqueWorkEnqueuer.enqueueUniqueNetworkRequest<VerificationBackgroundWorker>(
                context, "verification_${purchase.id}", TAG, ExistingWorkPolicy.KEEP,
                input(jsonParser, details, purchase, restore),
            )
    }
}
