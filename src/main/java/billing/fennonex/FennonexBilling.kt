package billing.fennonex

import android.app.Activity
import android.content.Context
import com.ixtenix.felis.billing.api.InAppProduct
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import billing.purchase.InAppPurchase
import ed.AppComponent2
import ed.AppComponent2Impl
import hc.PurchaseCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qb.BillingError
import rb.BillingBase
import rb.BillingDependencies
import sb.ModuleFactory
import tb.LocalProductStore
import billing.china.repository.ProductRepositoryImpl
import xb.ComponentDependencyProvider
import pay.PayHelper
import billing.core.ResultCallback

class FennonexBilling : BillingBase() {

    internal lateinit var scope: CoroutineScope
    lateinit var billingFlow: PayHelper

    override fun initialize(context: Context) {
        super.initialize(context)
        val component = AppComponent2.create()
        val dependencyProvider = ComponentDependencyProvider(component)
        val moduleProvider = DoubleCheck.provider(ModuleFactory(dependencyProvider))
        coroutineScope = component.scope()
        val appContext = (component as AppComponent2Impl).context
        val preferences = component.preferences()
        Preconditions.checkNotNullFromComponent(preferences)
        val dispatcher = component.dispatcher()
        Preconditions.checkNotNullFromComponent(dispatcher)
        productRepository = ProductRepositoryImpl(
            appContext,
            preferences,
            dispatcher,
        )
        localProducts = LocalProductStore()
        val billingPreferences = component.preferences()
        Preconditions.checkNotNullFromComponent(billingPreferences)
        BillingDependencies(billingPreferences, DoubleCheck.lazy(moduleProvider))
        val componentAnalytics = component.analytics()
        Preconditions.checkNotNullFromComponent(componentAnalytics)
        analytics = componentAnalytics
        scope = component.scope()
        billingFlow = PayHelper()
    }

    override fun launchBillingFlow(activity: Activity, product: InAppProduct, listener: PurchaseCallback) {
        scope.launch {
            listener.onSuccess(Unit)
            runCatching {
                val productDetails = with(productRepository) {
                    withContext(dispatcher) {
                        fetchProductDetails(product)
                    }
                }
                billingFlow.launchFlow(activity, productDetails)
            }.onSuccess { purchase ->
                purchasing.set(false)
                // Stop the pending timeout if it belongs to this purchase
                pendingTimeout?.run {
                    val mainHandler = handler.value
                    if (purchase.token == null || productId == purchase.token) {
                        mainHandler.removeCallbacks(this)
                    }
                }
                pendingTimeout = null
                billingScope.launch { handlePurchaseSuccess(purchase) }
            }.onFailure {
                emitError(BillingError.Failed(it))
            }
        }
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
