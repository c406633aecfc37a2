package billing.fennonex

import android.app.Activity
import android.content.Context
import android.content.Intent
import ads.host.BillingComponent
import com.garnorio.ccpay.sdk.CCPaySdk
import com.ixtenix.felis.billing.api.InAppProduct
import com.ixtenix.felis.billing.core.domain.InAppProductDetails
import billing.purchase.InAppPurchase
import billing.purchase.PurchaseHistoryRecord
import billing.flow.PurchaseCallback
import kotlinx.coroutines.launch
import billing.core.BillingCore
import billing.core.BillingResultListener
import billing.core.ResultSuccessFunction
import billing.result.PurchaseResult
import billing.china.repository.ProductRepositoryImpl
import pay.PayHelper
import billing.core.ResultCallback

/**
 * The China store: products and prices come from the app's own catalogue (the "iap.cfg" asset),
 * payment goes through the CCPay SDK (PayHelper).
 */
class FennonexBilling : BillingCore() {

    lateinit var billingFlow: PayHelper
    private lateinit var chinaProducts: ProductRepositoryImpl

    override fun setupContext(context: Context) {
        super.setupContext(context)
        val core = (component as BillingComponent).coreComponent
        chinaProducts = ProductRepositoryImpl(
            context.applicationContext,
            core.getJsonParser(),
            (component as BillingComponent).ioScopeProvider.get(),
        )
        billingFlow = PayHelper()
    }

    override fun launchPurchaseFlow(activity: Activity, product: InAppProduct, listener: PurchaseCallback<Unit>) {
        scope.launch {
            listener.onSuccess(Unit)
            // The pay pages are the SDK's own; the resume after them waits longer for the result.
            skipResumeCheck = true
            runCatching {
                val productDetails = chinaProducts.getChinaProductDetails(product)
                billingFlow.payOnline(activity, productDetails)
            }.onSuccess { purchase ->
                purchasing = false
                // Stop the pending timeout if it belongs to this purchase
                pendingRunnable?.run {
                    val mainHandler = handler.value
                    if (productId == purchase.productId) {
                        mainHandler.removeCallbacks(this)
                    }
                }
                pendingRunnable = null
                billingScope.launch { handlePurchaseSuccess(purchase) }
            }.onFailure {
                emitError(PurchaseResult.Failure(it).error)
            }
        }
    }

    override fun loadProductDetails(
        products: List<InAppProduct>,
        callback: BillingResultListener<List<InAppProductDetails>>
    ) {
        scope.launch {
            runCatching { chinaProducts.loadProductDetails(products) }
                .onSuccess { callback.onSuccess(it) }
                .onFailure { callback.onError(it) }
        }
    }

    /** The CCPay store keeps no purchase history the app can read. */
    override fun loadPurchaseHistoryRecords(callback: BillingResultListener<List<PurchaseHistoryRecord>>) =
        ResultSuccessFunction(this).invoke(callback)

    /** The SDK's pay page answers through the activity result. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityRef?.reference?.get()?.let { CCPaySdk.getInstance().onActivityResult(it, requestCode, resultCode, data) }
    }

    override fun consumePurchase(product: InAppProduct, purchase: InAppPurchase, listener: ResultCallback<Unit>) {
        listener.onSuccess(Unit)
    }


    override fun restorePurchases(
        savedPurchases: List<InAppPurchase>,
        listener: ResultCallback<List<InAppPurchase>>
    ) {
        listener.onSuccess(savedPurchases)
    }
}
