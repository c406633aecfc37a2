package billing.core

import com.ixtenix.felis.billing.api.BillingProduct
import com.ixtenix.felis.billing.api.InAppProduct
import com.ixtenix.felis.billing.api.Purchase.ObdaLioData
import com.ixtenix.felis.billing.core.database.Purchase
import com.ixtenix.felis.billing.core.domain.InAppProductDetails
import kotlinx.coroutines.CoroutineScope

/**
 * The steps of PurchaseProcessor as BillingCore starts them: first the stored purchases that
 * arrive are only collected (InitializeAction); once products are loaded, everything stored and
 * collected is processed and new rows are processed as they come (PurchaseProcessingContinuation).
 */
internal suspend fun PurchaseProcessor.observePurchases() = InitializeAction(this)(scope)

internal suspend fun PurchaseProcessor.processPendingPurchases() = PurchaseProcessingContinuation(this)()

/** Verifies [purchase] with the store (through the processor's obdaLioProvider). */
internal suspend fun PurchaseProcessor.verifyPurchase(
    provider: PurchaseResultAdapter?,
    details: InAppProductDetails,
    purchase: Purchase,
    isSubscription: Boolean,
): ObdaLioData {
    checkNotNull(provider) { "no verification provider" }
    return checkNotNull(VerifyPurchaseDataContinuation(purchase, this, details, isSubscription)()) {
        "empty verification result for ${purchase.productId}"
    }
}

/** Confirms [purchase] of [product] to the store (through the processor's confirmation provider). */
internal suspend fun PurchaseProcessor.confirmPurchase(
    provider: PurchaseCallbackAdapter?,
    product: BillingProduct,
    purchase: Purchase,
) {
    checkNotNull(provider) { "no confirmation provider" }
    ConfirmPurchaseAction(this, product, purchase)()
}
