package com.ixtenix.felis.billing.core.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkerParameters
import ads.host.BillingComponent
import billing.core.PurchaseProcessor
import com.ixtenix.felis.billing.api.InAppProduct
import com.ixtenix.felis.billing.api.SimpleInAppProduct
import com.ixtenix.felis.billing.core.database.Purchase
import java.util.UUID
import json.JsonParser

/**
 * Confirms a purchase the game has handed out to the store (PurchaseProcessor.consumePurchase).
 */
class ConfirmationBackgroundWorker(context: Context, params: WorkerParameters) : BackgroundWorker(context, params) {

    override suspend fun processPurchase(component: BillingComponent, purchase: Purchase): Data? {
        val processor = component.syncProvider.get() as PurchaseProcessor
        val product = SimpleInAppProduct(
            inputData.getString(ARG_PRODUCT_ID) ?: throw Failure("Missing argument for ${workerName()}: ARG_PRODUCT_ID"),
            InAppProduct.InAppProductType.valueOf(
                inputData.getString(ARG_PRODUCT_TYPE) ?: throw Failure("Missing argument for ${workerName()}: ARG_PRODUCT_TYPE")
            ),
        )
        processor.consumePurchase(purchase, product, runAttemptCount)
        return null
    }

    companion object {
        private const val TAG = "billing_confirmation"

        /** One confirmation per product at a time ("confirmation_<productId>"). */
        fun enqueue(context: Context, jsonParser: JsonParser, purchase: Purchase, product: InAppProduct): UUID =
            UniqueWorkEnqueuer.enqueueUniqueNetworkRequest<ConfirmationBackgroundWorker>(
                context, "confirmation_${purchase.productId}", TAG, ExistingWorkPolicy.APPEND_OR_REPLACE,
                Data.Builder()
                    .putString(ARG_PURCHASE, jsonParser.toJson(Purchase::class.java, purchase))
                    .putString(ARG_PRODUCT_ID, product.id)
                    .putString(ARG_PRODUCT_TYPE, product.type.name)
                    .build(),
            )
    }
}
