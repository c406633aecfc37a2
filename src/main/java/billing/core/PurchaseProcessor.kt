/*
 * Drives each stored purchase through state-specific handling: it notifies listeners, enqueues
 * confirmation or verification workers and marks consumables confirmed. start loads the stored
 * purchases and records the ids of pending and completed ones so they are not announced again. It
 * then processes each purchase and collects the repository's purchase flow for later updates.
 * processPurchase handles the state first, then reports the verification status, then schedules
 * verification in a separate coroutine. verifyPurchaseData and consumePurchase run store calls
 * through the service connection and write the results back to the repository. Four id lists
 * shared across coroutines filter repeat deliveries of the same purchase, and start must run
 * before updates are processed.
 */
package billing.core

import android.content.Context
import androidx.work.WorkManager
import billing.ProductRepository
import billing.PurchaseRepository
import com.ixtenix.felis.billing.api.BillingProduct
import com.ixtenix.felis.billing.api.InAppProduct
import com.ixtenix.felis.billing.api.Purchase.ObdaLioData
import com.ixtenix.felis.billing.core.database.Purchase
import com.ixtenix.felis.billing.core.domain.InAppProductDetails
import com.ixtenix.felis.billing.core.repository.HistoryRepository
import com.ixtenix.felis.billing.core.worker.BackgroundWorker
import com.ixtenix.felis.billing.core.worker.ConfirmationBackgroundWorker
import com.ixtenix.felis.billing.core.worker.UniqueWorkEnqueuer
import com.ixtenix.felis.billing.core.worker.VerificationBackgroundWorker
import obdalio.PurchaseState
import obdalio.VerificationState
import com.ixtenix.felis.core.config.Config
import model.RefreshReason
import coreutil.addSynchronized
import coreutil.removeSynchronized
import json.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.billing.toPurchaseInfo
import java.util.concurrent.CancellationException

class PurchaseProcessor(
    private val context: Context,
    private val config: Config,
    val productRepository: ProductRepository,
    val purchaseRepository: PurchaseRepository,
    private val historyRepository: HistoryRepository,
    private val purchaseNotifier: PurchaseNotifier2,
    private val jsonParser: JsonParser,
    private val serviceConnection: ConnectionGateway,
    val scope: CoroutineScope
) {
    /**
     * Passed into verifyPurchase; replaced on every start call.
     */
    var obdaLioProvider: PurchaseResultAdapter? = null
    /**
     * Passed into confirmPurchase; replaced on every start call.
     */
    var purchaseConfirmationProvider: PurchaseCallbackAdapter? = null

    // the same purchase can reach the processor multiple times - store ids to filter them
    private val scheduledVerificationIds = mutableListOf<Long>()
    /**
     * An id is added when a consumer-confirmed purchase enqueues a confirmation worker. It is
     * removed after consumption succeeds, the purchase is gone, or the coroutine is cancelled.
     * Other consume failures leave it in place.
     */
    private val confirmedPurchaseIds = mutableListOf<Long>()
    /**
     * Ids already announced as pending, either seeded by initPurchase or added after a successful
     * notification.
     */
    private val buyPendingIds = mutableListOf<Long>()
    /**
     * Ids already announced as completed, seeded and filled the same way as buyPendingIds.
     */
    private val buyCompletedIds = mutableListOf<Long>()

    /**
     * Rebuilt from the repository on each start; the flow collector appends to it while processing
     * is stopped.
     */
    val purchases = mutableListOf<Purchase>()
    private var isRunning = false

    /** Set once BillingCore has started processing after the first product load. */
    var processingStarted = false
    var job: Job? = null

    suspend fun start(
        obdaLioProvider: PurchaseResultAdapter?,
        purchaseConfirmationProvider: PurchaseCallbackAdapter?
    ) {
        this.obdaLioProvider = obdaLioProvider
        this.purchaseConfirmationProvider = purchaseConfirmationProvider

        // Seeding runs only when not already running, so stored pending or completed purchases
        // count as announced before processPurchase sees them. For example, stored purchase 7 in
        // BuyCompleted puts 7 into buyCompletedIds, and onBuyCompleted then returns early.
        purchases.clear()
        purchases.addAll(purchaseRepository.getStoredPurchases())
        if (!isRunning) {
            purchases.forEach(::initPurchase)
        }

        isRunning = true

        purchases.forEach { purchase ->
            processPurchase(purchase)
        }

        // Cancels any earlier collector so only one flow collection is active after repeated
        // starts.
        job?.cancel()

        // The new scope keeps the Job from scope's context, so the collector is a child of it and
        // is cancelled with it, while it runs on the Worker dispatcher.
        job = CoroutineScope(scope.coroutineContext + DispatchersContainer.Worker).launch {
            purchaseRepository.getStoredPurchaseFlow().collect { purchase: Purchase ->
                cancelVerificationWorkers(purchase)
                if (isRunning) {
                    processPurchase(purchase)
                } else {
                    purchases.add(purchase)
                }
            }
        }
    }

    fun stop() {
        isRunning = false
        job?.cancel()
    }

    /**
     * Only BuyPending and BuyCompleted ids are recorded; every other state is ignored.
     */
    fun initPurchase(purchase: Purchase) {
        when (purchase.state) {
            PurchaseState.BuyPending -> synchronized(buyPendingIds) {
                buyPendingIds.add(purchase.id)
            }

            PurchaseState.BuyCompleted -> buyCompletedIds.addSynchronized(purchase.id)

            else -> {}
        }
    }

    suspend fun processPurchase(purchase: Purchase) {
        // Null when the product is unknown; the handlers that need a product return early in that
        // case.
        val product = productRepository.getProduct(purchase.productId)

        when (purchase.state) {
            PurchaseState.BuyCompleted -> onBuyCompleted(purchase)
            PurchaseState.BuyPending -> onBuyPending(purchase, product)
            PurchaseState.ConfirmedByConsumer -> onConfirmedByConsumer(purchase, product)
            PurchaseState.ConfirmedOnStore -> onConfirmedOnStore(purchase, product)
            // Expired purchases get a fresh verification worker. Subscriptions and non-consumables
            // also queue a PurchaseStartNotifier.
            PurchaseState.Expired -> {
                cancelVerificationWorkers(purchase)
                VerificationBackgroundWorker.enqueue(context, purchase)

                if (product != null &&
                    (product.type == InAppProduct.InAppProductType.Subscription || product.type == InAppProduct.InAppProductType.NonConsumable)) {
                    purchaseNotifier.addToQueue(
                        PurchaseStartNotifier(
                            purchaseNotifier,
                            product,
                            purchase.toPurchaseInfo()
                        )
                    )
                }
            }
        }

        // Runs after the state handler. Verification is scheduled in a launched coroutine, so
        // processPurchase returns without waiting for it.
        notifyObdaLioState(purchase, product)

        scope.launch {
            scheduleObdaLio(purchase, product)
        }
    }

    private suspend fun onBuyCompleted(purchase: Purchase) {
        // The id is recorded only after a successful notification. If details are null or the
        // lookup throws, a later delivery of the same purchase tries again.
        val shouldAddToQueue = synchronized(buyCompletedIds) {
            !buyCompletedIds.contains(purchase.id)
        }
        if (!shouldAddToQueue) return

        BillingLogs.LOG.d { "On buy completed purchase ${purchase.productId}" }
        try {
            val productDetails = productRepository.getProductDetails(purchase.productId)
            if (productDetails != null) {
                purchaseNotifier.notifyPurchaseCompleted(
                    productDetails.productId,
                    PurchaseCompletedNotifier(
                        purchaseNotifier,
                        productDetails,
                        purchase,
                        purchase.toPurchaseInfo()
                    )
                )
                buyCompletedIds.addSynchronized(purchase.id)
            }
        } catch (e: Throwable) {
            BillingLogs.LOG.e { "Cannot get productDetails on buy completed, id ${purchase.productId}" }
        }

        // Runs whether or not the notification succeeded.
        purchaseNotifier.clearPendingPurchase(purchase.productId)
    }

    private fun onBuyPending(purchase: Purchase, product: InAppProduct?) {
        val shouldAddToQueue = synchronized(buyPendingIds) {
            !buyPendingIds.contains(purchase.id)
        }
        if (!shouldAddToQueue) return

        BillingLogs.LOG.d { "On buy pending purchase ${purchase.productId}" }
        if (product != null) {
            purchaseNotifier.notifyPurchaseCompleted(
                product.id,
                PurchasePendingNotifier(
                    purchaseNotifier,
                    product,
                    purchase.toPurchaseInfo()
                )
            )
            // Recorded only when the product is known, so a purchase with an unknown product is
            // retried on the next delivery.
            buyPendingIds.addSynchronized(purchase.id)
        }

        purchaseNotifier.clearPendingPurchase(purchase.productId)
    }

    private fun onConfirmedByConsumer(purchase: Purchase, product: InAppProduct?) {
        // The check and the insert share one synchronized block, so concurrent deliveries enqueue
        // at most one confirmation worker per id.
        val shouldAddToQueue = synchronized(confirmedPurchaseIds) {
            if (!confirmedPurchaseIds.contains(purchase.id)) {
                confirmedPurchaseIds.add(purchase.id)
                true
            } else {
                false
            }
        }
        if (shouldAddToQueue) {
            BillingLogs.LOG.d { "On confirmed by consumer purchase ${purchase.productId}" }
            if (product == null) return

            ConfirmationBackgroundWorker.enqueue(context, jsonParser, purchase, product)
        }
    }

    private suspend fun onConfirmedOnStore(purchase: Purchase, product: InAppProduct?) {
        BillingLogs.LOG.v { "Purchase data on store: id ${purchase.productId}" }

        if (product == null) return

        try {
            // Only a consumable whose consumer was already notified is marked confirmed.
            // Repository failures are logged and swallowed.
            if (product.type == InAppProduct.InAppProductType.Consumable &&
                        purchase.verificationState == VerificationState.ConsumerNotified) {
                purchaseRepository.markConfirmed(purchase.id)
            }
        } catch (e: Throwable) {
            BillingLogs.LOG.e { "Cannot mark purchase id = ${purchase.productId}" }
        }
    }

    private suspend fun scheduleObdaLio(
        purchase: Purchase,
        product: InAppProduct?
    ) {
        if (product == null) return

        // Expired and pending purchases are never scheduled from here; Expired is handled by
        // processPurchase directly.
        if (purchase.state == PurchaseState.Expired || purchase.state == PurchaseState.BuyPending) {
            return
        }

        val isSubscription = product.type == InAppProduct.InAppProductType.Subscription

        // Subscriptions are always eligible. Other products are eligible only while Unverified, so
        // a Verified consumable returns here.
        if (!isSubscription &&
            purchase.verificationState != VerificationState.Unverified
        ) {
            return
        }
        val details = productRepository.getProductDetails(purchase.productId) ?: return
        // Ids are never removed, so each purchase id is scheduled at most once for the life of
        // this processor.
        val shouldScheduleVerification = synchronized(scheduledVerificationIds) {
            if (!scheduledVerificationIds.contains(purchase.id)) {
                scheduledVerificationIds.add(purchase.id)
                true
            } else {
                false
            }
        }
        if (shouldScheduleVerification) {
            checkNotNull(config)
            VerificationBackgroundWorker.enqueueScheduled(
                context,
                jsonParser,
                details,
                purchase,
                false
            )
        }
    }

    private suspend fun notifyObdaLioState(purchase: Purchase, product: InAppProduct?) {
        if (product == null || purchase.state == PurchaseState.Expired) {
            return
        }

        // Any verification state other than Unverified and ConsumerNotified queues a success
        // notice and then moves to ConsumerNotified. The next delivery of that purchase therefore
        // stays silent.
        when (purchase.verificationState) {
            VerificationState.Unverified -> {}

            VerificationState.ConsumerNotified -> {}

            else -> {
                purchaseNotifier.addToQueue(
                    PurchaseSuccessNotifier(
                        purchaseNotifier,
                        product,
                        purchase.toPurchaseInfo()
                    )
                )

                // A failed state update is only logged; the success notice stays queued.
                runCatching {
                    purchaseRepository.setState(purchase.id, VerificationState.ConsumerNotified)
                }.onFailure {
                    BillingLogs.LOG.d { "Cannot set state on purchase ${purchase.productId}" }
                }
            }
        }
    }

    /**
     * Calls verifyPurchase through the service connection and returns its result. It persists the
     * result, refreshes config and records history only when validity changed from the saved data.
     */
    suspend fun verifyPurchaseData(
        details: InAppProductDetails,
        purchase: Purchase,
        isSubscription: Boolean,
        runAttemptCount: Int
    ): ObdaLioData {
        BillingLogs.LOG.d { "Verify purchase data for purchase id = ${purchase.productId}" }

        try {
            val result = serviceConnection.execute {
                verifyPurchase(obdaLioProvider, details, purchase, isSubscription)
            }

            val currentlySavedObdaLioData = purchase.verificationData
            BillingLogs.LOG.d { "Verification result for purchase id = ${purchase.productId}: $result, saved $currentlySavedObdaLioData" }
            // When no data is saved, this?.valid is null and never equals the Boolean, so the
            // result is processed. With saved valid=true and a result that is valid, the method
            // returns before any write.
            with(currentlySavedObdaLioData) {
                if (this?.valid == result.isValid) {
                    // That is the same verification result, don't update purchase
                    return result
                }
            }

            // A subscription result is not persisted and refreshes config only when valid. Other
            // products are stored as Verified with the result whether it is valid or not, and
            // config is always refreshed.
            if (isSubscription) {
                if (result.isValid) {
                    config.refresh(RefreshReason.IapVerify)
                }
            } else {
                purchaseRepository.setVerified(
                    purchase.id,
                    VerificationState.Verified,
                    result
                )
                config.refresh(RefreshReason.IapVerify)
            }

            // A history write failure is logged and does not fail verification.
            runCatching {
                if (result.isValid) {
                    historyRepository.insertVerified(details, purchase)
                } else {
                    historyRepository.insertUnverified(details, purchase)
                }
            }.onFailure {
                BillingLogs.LOG.e { "Cannot insert history for purchase id = ${purchase.productId}" }
            }

            return result
        } catch (e: PurchaseRepository.PurchaseNotFoundException) {
            BillingLogs.LOG.d { "Purchase ${purchase.productId} does not exist anymore" }
            // A purchase that no longer exists becomes BackgroundWorker.Failure for the caller.
            throw BackgroundWorker.Failure("Purchase does not exists anymore", e)
        } catch (exception: Exception) {
            BillingLogs.LOG.e(exception) { "Verify purchase data failed for purchase id = ${purchase.productId}" }
            // A coroutine cancellation is rethrown without a notice. Other errors queue
            // ProductDetailsNotifier, flagged by whether this is a retry (runAttemptCount > 0),
            // and are rethrown.
            if (exception !is CancellationException) {
                purchaseNotifier.addToQueue(
                    ProductDetailsNotifier(
                        purchaseNotifier,
                        details,
                        purchase.toPurchaseInfo(),
                        runAttemptCount > 0
                    )
                )
            }
            throw exception
        }
    }

    /**
     * Confirms the purchase on the store through the service connection, then moves it to
     * ConfirmedOnStore and queues PurchaseSucceededTask.
     */
    @Throws(BackgroundWorker.Failure::class)
    suspend fun consumePurchase(
        purchase: Purchase,
        product: BillingProduct,
        runAttemptCount: Int
    ) {
        BillingLogs.LOG.v { "On consume purchase: id ${purchase.productId}" }
        try {
            serviceConnection.execute {
                confirmPurchase(purchaseConfirmationProvider, product, purchase)
            }
            BillingLogs.LOG.v { "Purchase ${purchase.productId} consumed" }

            // If the purchase is already ConfirmedOnStore, the state is not rewritten and the
            // consumable check from onConfirmedOnStore runs here directly.
            if (purchase.state != PurchaseState.ConfirmedOnStore) {
                purchaseRepository.updateState(purchase.id, PurchaseState.ConfirmedOnStore)
            } else {
                onConfirmedOnStore(purchase, product)
                BillingLogs.LOG.v { "Purchase ${product.id} already confirmed on store" }
            }

            // Frees the id so a later ConfirmedByConsumer delivery can enqueue confirmation again.
            confirmedPurchaseIds.removeSynchronized(purchase.id)

            purchaseNotifier.addToQueue(
                PurchaseSucceededTask(
                    purchaseNotifier,
                    product,
                    purchase.toPurchaseInfo()
                )
            )
        } catch (e: PurchaseRepository.PurchaseNotFoundException) {
            BillingLogs.LOG.d { "Purchase ${purchase.productId} does not exist anymore" }
            confirmedPurchaseIds.removeSynchronized(purchase.id)
            throw BackgroundWorker.Failure("Purchase does not exists anymore", e)
        } catch (e: Exception) {
            BillingLogs.LOG.e { "On consume purchase ${purchase.productId} error" }
            if (e !is CancellationException) {
                purchaseNotifier.addToQueue(
                    PurchaseFailedTask(
                        purchaseNotifier,
                        product,
                        purchase.toPurchaseInfo(),
                        runAttemptCount > 0
                    )
                )
            } else {
                // Cancellation frees the id without a failure notice; other errors keep it and
                // queue PurchaseFailedTask.
                confirmedPurchaseIds.removeSynchronized(purchase.id)
            }
            throw e
        }
    }

    private fun cancelVerificationWorkers(purchase: Purchase) {
        BillingLogs.LOG.d { "Cancel workers on purchase done" }
        // The name depends only on productId, so every purchase of the same product shares this
        // unique work.
        val uniqueWorkName = "confirmation_${purchase.productId}"
        // Takes the lock shared with UniqueWorkEnqueuer so this cancellation does not interleave
        // with an enqueue under that lock.
        synchronized(UniqueWorkEnqueuer.lock) {
            WorkManager.getInstance(context).cancelUniqueWork(uniqueWorkName)
        }
    }
}
