package billing.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.view.v1_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.Analytics
import app.crashlog.CrashReporter
import app.di.AppComponent2
import app.di.AppComponentImpl
import app.navigation.Destination
import app.state.ApplicationState
import app.util.addSynchronized
import app.util.awaitResumed
import app.util.removeSynchronized
import billing.connection.ConnectionListener
import ads.host.AdsProvider
import ads.host.BillingComponent
import billing.errors.PurchaseNotFoundException
import billing.events.BillingAnalyticsEvent
import billing.flow.ActivityHolder
import billing.flow.PurchaseCallback
import billing.purchase.InAppPurchase
import billing.ProductRepository
import billing.PurchaseRepository
import billing.result.PurchaseResult
import obdalio.PurchaseState
import com.ixtenix.felis.MainActivity
import com.ixtenix.felis.billing.api.Billing
import com.ixtenix.felis.billing.api.InAppProduct
import com.ixtenix.felis.billing.api.Purchase
import com.ixtenix.felis.billing.core.domain.InAppProductDetails
import com.ixtenix.felis.billing.core.domain.ObdaLioDataImpl
import com.ixtenix.felis.billing.core.repository.HistoryRepository
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Main billing facade that orchestrates the in-app purchase flow.
 * Manages billing client lifecycle, purchase state, product catalog, and purchase processing.
 */
abstract class BillingCore : Billing {

    private val busy = AtomicBoolean(false)
    private val available = true
    var purchasing = false
    private val lifecycleObserver = AppLifecycleObserver()
    private val handler = lazy { Handler(Looper.getMainLooper()) }
    protected var progressDialogShown = false
    private var productsJob: Job? = null
    protected var productsStale = false
    protected var products: List<InAppProduct>? = null

    protected lateinit var component: AdsProvider
    protected var pendingRunnable: PurchaseFlowRunnable? = null
    protected lateinit var applicationState: ApplicationState
    protected lateinit var scope: CoroutineScope
    protected lateinit var serviceConnection: ServiceConnection2
    protected lateinit var productRepository: ProductRepository
    protected lateinit var purchaseRepository: PurchaseRepository
    protected var activityRef: ActivityHolder? = null
    protected lateinit var historyRepository: HistoryRepository
    protected lateinit var purchaseProcessor: PurchaseProcessor
    lateinit var purchaseNotifier: PurchaseNotifier
    protected lateinit var paidUser: PaidUserState
    protected lateinit var featureFlags: PurchaseGuard
    protected lateinit var preferences: BillingPreferences
    protected lateinit var analytics: Analytics

    abstract fun loadProductDetails(
        products: List<InAppProduct>,
        callback: BillingResultListener<List<InAppProductDetails>>
    )

    abstract fun loadPurchases(
        purchases: List<InAppPurchase>,
        callback: BillingResultListener<List<InAppPurchase>>
    )

    abstract fun loadPurchaseHistoryRecords(callback: BillingCallback)

    abstract fun confirmPurchase(
        product: InAppProduct,
        purchase: InAppPurchase,
        callback: BillingResultListener<Unit>
    )

    abstract fun launchPurchaseFlow(
        activity: Activity, product: InAppProduct, callback: PurchaseCallback
    )

    open fun setupContext(context: Context) {

    }

    override fun load(arg: Context) {
        CrashReporter.leaveBreadcrumb("BillingCore", "load start")
        arg.applicationContext

        if (AdsProvider.instance == null) {
            val appComponent = AppComponent2.create()
            AdsProvider.instance = BillingComponent(appComponent)
        }
        val adsProvider = AdsProvider.instance
        this.component = adsProvider as BillingComponent
        this.applicationState =
            (adsProvider.parentComponent as AppComponentImpl).applicationStateProvider.get() as ApplicationState
        this.scope = (component as BillingComponent).parentComponent.coroutineScope()
        (component as BillingComponent).parentComponent.dispatchers()

        this.serviceConnection =
            (component as BillingComponent).paymentStateProvider.get() as ServiceConnection2
        this.productRepository = (component as BillingComponent).stateProvider.get() as ProductRepository
        this.purchaseRepository =
            (component as BillingComponent).purchasesProvider.get() as PurchaseRepository
        this.historyRepository =
            (component as BillingComponent).historyProvider.get() as HistoryRepository
        this.purchaseProcessor =
            (component as BillingComponent).syncProvider.get() as PurchaseProcessor
        this.purchaseNotifier =
            (component as BillingComponent).cloudStateProvider.get() as PurchaseNotifier
        this.paidUser = (component as BillingComponent).restoreProvider.get() as PaidUserState
        this.featureFlags =
            (component as BillingComponent).queryProvider.get() as PurchaseGuard
        this.preferences =
            (component as BillingComponent).productsProvider.get() as BillingPreferences
        this.analytics = (component as BillingComponent).parentComponent.analytics()

        this.purchaseRepository.loadPurchasesCallback = ::loadPurchases
        this.productRepository.productDetailsCallback = ::loadProductDetails

        this.historyRepository.recordsLoader = ::loadPurchaseHistoryRecords

        this.purchaseProcessor.purchaseConfirmationProvider = ::confirmPurchase
        this.purchaseProcessor.obdaLioProvider = ::verifyPurchase
        val processor = this.purchaseProcessor
        processor.job = processor.scope.launch { processor.observePurchases() }

        setupContext(arg)

        this.serviceConnection.setListener(
            ConnectionListener(this)
        )

        this.applicationState.lifecycle.addObserver(lifecycleObserver)
        CrashReporter.leaveBreadcrumb("BillingCore", "load end")
    }

    override fun isAvailable(): Boolean {
        return available
    }

    override fun isPaidUser(): Boolean {
        return paidUser.isPaid()
    }

    override fun isSubscriptionCenterAvailable(): Boolean = false

    override fun openSubscriptionCenter(context: Activity, customParam: String?) {
        scope.launch {
            throw IllegalStateException("Current billing implementation does not support opening subscription center")
        }
    }

    override fun loadProducts(products: List<InAppProduct>) {
        if (this.products == products && productsJob != null) return

        productsJob?.cancel(CancellationException("new product list load request, cancel old one"))
        productsJob = scope.launch {
            runCatching {
                this@BillingCore.products = products
                component.createLoader().execute(products)
            }.onSuccess { productDetails ->
                productsJob = null
                productsStale = true

                purchaseNotifier.runOnMain { purchaseNotifier.onProductsLoaded(productDetails) }

                // Restart purchase processing once, now that the products are known
                val processor = purchaseProcessor
                processor.job?.cancel()
                processor.job = null
                val startProcessing = synchronized(processor) {
                    if (processor.processingStarted) {
                        false
                    } else {
                        processor.processingStarted = true
                        true
                    }
                }
                if (startProcessing) {
                    processor.scope.launch { processor.processPendingPurchases() }
                }
            }.onFailure {
                productsJob = null
            }
        }
    }

    override fun purchase(
        activity: Activity,
        product: InAppProduct,
        data: String?,
    ): Boolean {
        synchronized(purchaseNotifier.lock) {
            if (purchaseNotifier.pendingPurchaseId != null) {
                return false
            }
            purchaseNotifier.pendingPurchaseId = product.id
        }

        busy.set(true)
        scope.launch {
            preferences.putValue(product.id, data)
            runCatching {
                serviceConnection.execute {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val callback = PurchaseCallback(continuation)
                        try {
                            purchasing = true
                            showProgressDialog()
                            launchPurchaseFlow(activity, product, callback)
                        } catch (e: Throwable) {
                            continuation.resumeWithException(e)
                        }
                    }
                }
            }.onFailure {
                purchasing = false
                finishPurchaseFlow(PurchaseResult.Failure(it))
            }
        }
        return true
    }

    override fun confirmPurchase(product: InAppProduct) {
        scope.launch {
            runCatching {
                val purchase = purchaseRepository.findPurchase(product.id)
                    ?: throw PurchaseNotFoundException()
                purchaseRepository.updateState(
                    purchase.id,
                    PurchaseState.ConfirmedByConsumer
                )
                purchase
            }.onSuccess { purchase ->
                analytics.track(
                    BillingAnalyticsEvent(
                        "iap",
                        "provide-content",
                        reportImmediately = true,
                        transactionId = purchase.token,
                        productId = product.id
                    )
                )
            }
        }
    }

    open fun verifyPurchase(
        product: InAppProductDetails,
        purchase: InAppPurchase,
        receipt: String?,
        callback: BillingResultListener<Purchase.ObdaLioData>
    ) {
        callback.onSuccess(ObdaLioDataImpl(true))
    }

    override fun handleIntent(intent: Intent) {
        purchasing = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun addProductListener(listener: Billing.ProductListener) {
        purchaseNotifier.completionListeners.addSynchronized(listener)
    }

    override fun removeProductListener(listener: Billing.ProductListener) {
        purchaseNotifier.completionListeners.removeSynchronized(listener)
    }

    override fun addPurchaseListener(listener: Billing.PurchaseListener) {
        purchaseNotifier.purchaseListeners.addSynchronized(listener)
    }

    override fun removePurchaseListener(listener: Billing.PurchaseListener) {
        purchaseNotifier.purchaseListeners.removeSynchronized(listener)
    }

    override fun addPaidUserListener(listener: Billing.PaidUserListener) {
        paidUser.addListener(listener)
    }

    override fun removePaidUserListener(listener: Billing.PaidUserListener) {
        paidUser.removeListener(listener)
    }

    override fun setActivity(activity: MainActivity) {
        if (activityRef?.reference?.get() != activity) {
            activityRef?.let { holder ->
                val reference = holder.reference
                reference.get()?.lifecycle?.removeObserver(holder.observer)
                reference.clear()
            }
            activityRef = ActivityHolder(activity)
        }
    }

    fun finishPurchaseFlow(result: PurchaseResult.Failure) {
        busy.set(false)

        pendingRunnable?.let { handler.value.removeCallbacks(it) }
        pendingRunnable = null

        scope.launch {
            hideProgressDialog()
            val productId = synchronized(purchaseNotifier.lock) {
                val id = purchaseNotifier.pendingPurchaseId
                purchaseNotifier.pendingPurchaseId = null
                id
            }
            if (productId != null) {
                purchaseNotifier.notifyPurchaseFailed(productId, result)
            }
        }
    }

    private fun showProgressDialog() {
        if (!progressDialogShown) {
            val activity = activityRef?.reference?.get()
            if (activity != null) {
                progressDialogShown = true
                v1_2.q(activity).navigate(Destination.ProgressDialog)
            }
        }
    }

    private suspend fun hideProgressDialog() {
        if (!progressDialogShown) return

        val activity = activityRef?.reference?.get()
        if (activity != null) {
            awaitResumed(activity)
        }

        // The dialog counts as hidden only when navigating back from it succeeded
        var hidden = false
        val currentActivity = activityRef?.reference?.get()
        if (currentActivity != null) {
            val navigation = v1_2.q(currentActivity)
            if (navigation != null && navigation.popBackStack()) {
                hidden = true
            }
        }
        progressDialogShown = !hidden
    }

    private suspend fun invalidateProducts() {
        if (productsStale) {
            productsStale = false
            loadProducts(productRepository.getProducts())
        }
    }

    private fun onAppResume() {
        scope.launch {
            invalidateProducts()
        }
    }

    internal inner class AppLifecycleObserver : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
            onAppResume()
        }
    }
}
