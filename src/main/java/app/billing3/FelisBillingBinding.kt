/*
 * Connects a billing library to the game engine. Engine requests to load products, buy and confirm
 * are turned into billing calls. Billing callbacks for loaded products, purchase updates and
 * paid-user changes are turned into JSON messages sent to "NativeInterface". Each request and
 * callback runs in a coroutine launched on the given scope. Two lists are shared: inAppProducts,
 * filled from the engine's product JSON and used to resolve ids, and storeInAppProducts, filled
 * from loaded store details and used for prices before a purchase. The billing listeners are
 * attached only between onStart and onStop.
 */
package app.billing3

import analytics.Analytics
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import antiaddiction.AntiAddiction
import app.crashlog.CrashReporter
import app.crashlog.ReportType
import billing.ProductDetails
import billing.PurchaseError
import billing.PurchaseUpdate
import com.ixtenix.engine.billing.BillingBinding
import com.ixtenix.engine.billing.felis.PurchasePayload
import com.ixtenix.engine.billing.message.OnBuyCompleteMessage
import com.ixtenix.engine.billing.message.OnBuyPendingMessage
import com.ixtenix.engine.billing.message.OnStoreDataLoadMessage
import com.ixtenix.engine.billing.message.Product
import com.ixtenix.engine.billing.message.ProductType
import com.ixtenix.felis.billing.api.Billing
import com.ixtenix.felis.billing.api.InAppProduct
import com.ixtenix.felis.billing.api.Purchase
import com.ixtenix.felis.billing.api.SimpleInAppProduct
import engine.EngineMessenger
import events.Event
import events.EventType
import com.squareup.moshi.Types
import json.JsonParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the engine's BillingBinding calls and observes the given lifecycle, so that
 * lifecycle's start and stop events attach and detach the billing listeners.
 */
class FelisBillingBinding(
    lifecycle: Lifecycle,
    private val activity: Activity,
    singleScope: CoroutineScope,
    private val billing: Billing,
    private val engineMessenger: EngineMessenger,
    private val analytics: Analytics,
    private val antiAddiction: AntiAddiction,
    private val mainDispatcher: CoroutineDispatcher,
    private val jsonParser: JsonParser,
) : BillingBinding, DefaultLifecycleObserver {
    private val scope = singleScope
    /**
     * Product definitions sent by the engine, guarded by synchronizing on the list itself. The
     * list is replaced whole in startLoadingStoreDataWithType and read by getInAppProduct.
     */
    private val inAppProducts = mutableListOf<InAppProduct>()
    /**
     * Store details from the last products-loaded callback, guarded by synchronizing on the list
     * itself. The list is replaced whole on each load and read by startBuying for the price.
     */
    private val storeInAppProducts = mutableListOf<ProductDetails>()

    init {
        // Once added, the observer is brought up to the lifecycle's current state, so an already
        // started owner triggers onStart and attaches the listeners.
        lifecycle.addObserver(this)
    }

    /**
     * Kept in a field so the same instance that onStart adds is the one onStop removes.
     */
    private val productsLoadedListener: ProductsLoadedListener = ProductsLoadedListener()

    private inner class ProductsLoadedListener : Billing.OnProductsLoadedListener {
        // Starts true and is cleared on the first load, so stored purchases are replayed to the
        // engine only once per binding.
        private var pendingPurchaseCheck: Boolean = true
        override fun onProductsLoaded(products: List<ProductDetails>) {
            scope.launch {
                // One message per product. The purchased flag is true or false only for
                // subscriptions and null for other types, and the pending flag is set for every
                // type.
                val messages =
                    products.map { productDetails ->
                        OnStoreDataLoadMessage(
                            productDetails.id,
                            productDetails.localizedPrice,
                            productDetails.price?.toFloat(),
                            productDetails.currency,
                            productDetails.priceAmount?.toFloat(),
                            productDetails.priceCurrencyCode,
                            if (productDetails.type == InAppProduct.InAppProductType.Subscription) {
                                // For example, a subscription with no purchase gives false, while
                                // a consumable gives null whatever its purchase state.
                                productDetails.purchase?.state == Purchase.PurchaseState.Purchased
                            } else {
                                null
                            },
                            productDetails.purchase?.state == Purchase.PurchaseState.Pending,
                        )
                    }
                // Replaced before the engine is told, so a startBuying that follows the message
                // finds the new prices.
                synchronized(storeInAppProducts) {
                    storeInAppProducts.clear()
                    storeInAppProducts.addAll(products)
                }

                // Serialized as a list of OnStoreDataLoadMessage and sent as "_OnStoreDataLoad".
                jsonParser
                    .toJsonWithType(Types.newParameterizedType(MutableList::class.java, OnStoreDataLoadMessage::class.java), messages)
                    .also { engineMessenger.sendMessage("NativeInterface", "_OnStoreDataLoad", it) }

                // The flag is cleared before the check, so later loads only refresh store data and
                // never resend purchase results.
                if (pendingPurchaseCheck) {
                    pendingPurchaseCheck = false
                    checkPurchasedProducts(products)
                }
            }
        }
    }

    /**
     * Replays purchases the store already holds. A pending purchase sends "_OnBuyPending". A
     * purchased one sends a success message if it is unacknowledged or a subscription, and a
     * purchased consumable also triggers verified-purchase analytics.
     */
    private fun checkPurchasedProducts(productsDetails: List<ProductDetails>) {
        productsDetails
            .filter { (it.purchase != null) }
            .forEach { productDetails: ProductDetails ->
                val purchase = productDetails.purchase.takeIf { it != null } ?: return@forEach

                when {
                    purchase.state == Purchase.PurchaseState.Pending -> {
                        onPurchasePending(productDetails.id)
                    }

                    purchase.state == Purchase.PurchaseState.Purchased -> {
                        // An acknowledged non-consumable sends nothing, while an acknowledged
                        // subscription sends a success message on every replay, so the engine
                        // relearns its active subscriptions.
                        if (!purchase.isAcknowledged || productDetails.type == InAppProduct.InAppProductType.Subscription) {
                            sendPurchaseSuccess(productDetails)
                        }

                        if (productDetails.type == InAppProduct.InAppProductType.Consumable) {
                            productDetails.purchase?.let { sendPurchaseVerified(productDetails.id, it) }
                        }
                    }
                }
            }
    }

    /**
     * Returns the engine-defined product with this id. If there is none, it builds a product whose
     * type is guessed from keywords in the id.
     */
    private fun getInAppProduct(iapId: String): InAppProduct {
        val storeProduct =
            synchronized(inAppProducts) {
                inAppProducts.firstOrNull { it.id == iapId }
            }
        // Product not loaded yet: infer its type from keywords in the id
        return storeProduct ?: run {
            // Examples: "gold_subscription" gives Subscription and "removeads" gives
            // NonConsumable. "pack_unlimited" fails the "unlimited" clause because it contains
            // "_", and with no other keyword it gives Consumable.
            val type =
                if (iapId.contains("subscription") ||
                    iapId.contains("infinite") ||
                    iapId.contains("unlock") ||
                    iapId.contains("upgrade") ||
                    iapId.contains("character") ||
                    iapId.contains("double") ||
                    iapId.contains("puzzles") ||
                    (iapId.contains("unlimited") && !iapId.contains("_")) ||
                    iapId.contains("build") ||
                    iapId.contains("removeads")
                ) {
                    when {
                        iapId.contains("subscription") -> InAppProduct.InAppProductType.Subscription
                        else -> InAppProduct.InAppProductType.NonConsumable
                    }
                } else {
                    InAppProduct.InAppProductType.Consumable
                }
            // The guessed product is not stored, so the guess is repeated on every call for that
            // id.
            SimpleInAppProduct(iapId, type)
        }
    }

    /**
     * Only a non-consumable sends "_OnIapRefundReceived". An expired consumable or subscription
     * sends nothing.
     */
    private fun onPurchaseExpired(product: InAppProduct) {
        if (product.type == InAppProduct.InAppProductType.NonConsumable) {
            engineMessenger.sendMessage("NativeInterface", "_OnIapRefundReceived", product.id)
        }
    }

    private fun onPurchaseFail(state: PurchaseUpdate.Failed) {
        val cause = state.error
        val productId = state.product.id
        // Only PurchaseError.Canceled maps to "CANCELED", and every other error maps to "FAILURE".
        val errorReason = if (cause is PurchaseError.Canceled) "CANCELED" else "FAILURE"
        // Sent as a one-entry JSON object keyed by product id, for example
        // {"coins_100":"CANCELED"}.
        val data = mapOf(productId to errorReason)
        val json = jsonParser.toJsonWithType(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), data)
        engineMessenger.sendMessage("NativeInterface", "_OnBuyFail", json)
    }

    private fun onPurchasePending(productId: String) {
        val json = jsonParser.toJson(OnBuyPendingMessage::class.java, OnBuyPendingMessage(productId))
        engineMessenger.sendMessage("NativeInterface", "_OnBuyPending", json)
    }

    /**
     * Sends purchase-success analytics first, then "_OnBuyComplete" to the engine.
     */
    private fun sendPurchaseSuccess(productDetails: ProductDetails) {
        val productId = productDetails.id
        val purchase = productDetails.purchase
        // When the price or currency is missing, analytics gets 0.0 or an empty string in its
        // place.
        val amount = productDetails.priceAmount ?: 0.0
        val currencyCode = productDetails.priceCurrencyCode ?: ""
        analytics.trackEvent(
            Event.PurchaseSuccess(
                type = EventType.PURCHASE_SUCCESS,
                event = "purchase_success",
                data = mapOf("productId" to productId, "price" to amount, "currency" to currencyCode),
            ),
        )
        // The engine gets both price fields or neither. For example, a 1.99 amount with a null
        // currency code becomes (null, null).
        val (productPriceAmount, productPriceCurrencyCode) =
            (
                if (productDetails.priceAmount != null && productDetails.priceCurrencyCode != null) {
                    (productDetails.priceAmount?.toFloat() to productDetails.priceCurrencyCode)
                } else {
                    null
                } ?: Pair(null, null)
            )
        val onBuyCompleteMessage =
            OnBuyCompleteMessage(
                productId = productDetails.id,
                signedOrder = purchase.takeIf { it != null }?.signedOrder ?: "",
                productPriceAmountMicros = productPriceAmount,
                productPriceCurrencyCode = productPriceCurrencyCode,
            )
        engineMessenger.sendMessage(
            "NativeInterface",
            "_OnBuyComplete",
            jsonParser.toJson(OnBuyCompleteMessage::class.java, onBuyCompleteMessage),
        )
    }

    /**
     * Sends nothing to the engine, only analytics. It skips silently when there is no verification
     * data, the data is not verified or there is no purchase price.
     */
    private fun sendPurchaseVerified(
        productId: String,
        purchase: Purchase,
    ) {
        val purchaseData = purchase.verificationData
        if (purchaseData != null && purchaseData.isVerified) {
            purchaseData.purchasePrice
                ?.let { purchasePrice ->
                    val price = purchasePrice.amount
                    val currencyCode = purchasePrice.currencyCode
                    analytics.trackEvent(
                        Event.PurchaseVerified(
                            type = EventType.PURCHASE_VERIFIED,
                            event = "purchase_verified",
                            data = mapOf("productId" to productId, "price" to price, "currency" to currencyCode),
                        ),
                    )
                }
        }
    }

    /**
     * Each of these reads goes to billing every time, with nothing cached here.
     */
    override val isStoreAvailable get() = billing.isAvailable()

    override val isPaidUser get() = billing.isPaidUser()

    override val isSubscriptionCenterAvailable get() = billing.isSubscriptionCenterAvailable()

    override fun openSubscriptionCenter(offerId: String?) {
        billing.openSubscriptionCenter(activity, offerId)
    }

    /**
     * Parses the engine's product list, stores it in inAppProducts and asks billing to load it.
     * The loaded details arrive later through ProductsLoadedListener.
     */
    override fun startLoadingStoreDataWithType(productsJson: String) {
        scope.launch {
            // A parse failure or a null result is swallowed and nothing is loaded. The type
            // mapping runs in onSuccess, outside runCatching, so an unknown product type throws
            // from the coroutine.
            runCatching {
                checkNotNull(jsonParser.fromJson<List<Product>>(Types.newParameterizedType(List::class.java, Product::class.java), productsJson))
            }.onSuccess { products ->
                products
                    .mapNotNull {
                        when {
                            // This id is neither stored nor loaded, so getInAppProduct later
                            // infers its type from the id instead.
                            it.id == "com.ixtenix.mytalkinghank.unlock.fireman" -> null
                            else ->
                                SimpleInAppProduct(
                                    it.id,
                                    when (it.type) {
                                        ProductType.Consumable -> InAppProduct.InAppProductType.Consumable
                                        ProductType.NonConsumable -> InAppProduct.InAppProductType.NonConsumable
                                        ProductType.Subscription -> InAppProduct.InAppProductType.Subscription
                                        else -> error("invalid product type")
                                    },
                                )
                        }
                    }.also { productList ->
                        synchronized(inAppProducts) {
                            // Cleared and refilled under the lock, so a reader never sees a
                            // half-built list.
                            inAppProducts.clear()
                            inAppProducts.addAll(productList)
                        }
                        billing.loadProducts(productList)
                    }
            }
        }
    }

    override fun confirmPurchaseProcessed(iapId: String) {
        scope.launch {
            CrashReporter.notify("confirmPurchaseProcessed", mapOf("iapId" to iapId), ReportType.Manual)
            // The id is resolved through getInAppProduct, so an id missing from the engine's list
            // is still confirmed, using the inferred type.
            billing.confirmPurchase(getInAppProduct(iapId))
        }
    }

    override fun confirmPurchaseProcessed(
        iapId: String,
        offerId: String?,
    ) {
        // The offer id is not used when confirming.
        confirmPurchaseProcessed(iapId)
    }

    override fun startBuying(iapId: String): Unit = startBuying(iapId, null)

    override fun startBuying(
        iapId: String,
        payload: String?,
    ) {
        scope.launch {
            // If the store details are not loaded yet, the price is 0.0 for the anti-addiction
            // checks below.
            val product = getInAppProduct(iapId)
            val productDetail =
                synchronized(storeInAppProducts) {
                    storeInAppProducts.firstOrNull { it.id == iapId }
                }
            val iapValue = productDetail?.priceAmount ?: 0.0
            val showRestricted = antiAddiction.isPurchaseRestricted(iapValue)
            val minorsRestricted = antiAddiction.isMinorPurchaseRestricted(iapValue)
            // The purchase starts only when neither the general nor the minors restriction applies
            // at this price.
            if (!showRestricted && !minorsRestricted) {
                CrashReporter.notify("startBuying", mapOf("iapId" to iapId), ReportType.Manual)
                billing.purchase(activity, product, payload)
            } else {
                // A blocked purchase is reported to the engine as canceled, and then the
                // restriction dialog is shown. The dialog runs on mainDispatcher and needs the
                // activity to be a FragmentActivity, or the cast throws.
                onPurchaseFail(PurchaseUpdate.Failed(product, PurchaseError.Canceled))
                withContext(mainDispatcher) {
                    antiAddiction.showPurchaseRestriction(activity as FragmentActivity, minorsRestricted, iapId)
                }
            }
        }
    }

    override fun startBuying(
        iapId: String,
        offerId: String?,
        developerPayload: String?,
    ) {
        scope.launch {
            // The payload JSON is built only when both offerId and developerPayload are present.
            // Otherwise the purchase starts with no payload.
            val payload =
                if (offerId != null && developerPayload != null) {
                    jsonParser.toJson(PurchasePayload::class.java, PurchasePayload(offerId, developerPayload))
                } else {
                    null
                }
            // This launches a second coroutine on the same scope through the two-argument
            // startBuying.
            startBuying(iapId, payload)
        }
    }

    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) {
        // Listeners added here are removed in onStop, so updates reach the engine only between those
        // two calls.
        billing.addProductsLoadedListener(productsLoadedListener)
        billing.addPurchaseUpdatedListener(purchaseUpdateListener)
        billing.addPaidUserChangedListener(paidUserListener)
    }

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) {
        // Removes the same instances that onStart added, so no callbacks reach the engine while
        // stopped.
        billing.removeProductsLoadedListener(productsLoadedListener)
        billing.removePurchaseUpdatedListener(purchaseUpdateListener)
        billing.removePaidUserChangedListener(paidUserListener)
    }

    override fun onDestroy(owner: LifecycleOwner) = Unit

//region Purchase Update

    private val purchaseUpdateListener =
        Billing.OnPurchaseUpdatedListener { purchaseUpdate ->
            scope.launch {
                // Each update is handled in its own coroutine. A completed purchase sends the
                // success message, then adds its price to anti-addiction spending, using 0.0 when
                // the price is missing.
                val product = purchaseUpdate.product
                // Any update type not listed produces no message.
                when (purchaseUpdate) {
                    is PurchaseUpdate.Pending -> onPurchasePending(product.id)
                    is PurchaseUpdate.Purchased -> sendPurchaseSuccess(purchaseUpdate.productDetails).also { antiAddiction.addExpenditure(purchaseUpdate.productDetails.priceAmount ?: 0.0) }
                    is PurchaseUpdate.Failed -> onPurchaseFail(purchaseUpdate)
                    is PurchaseUpdate.Verified -> sendPurchaseVerified(product.id, purchaseUpdate.purchase)
                    is PurchaseUpdate.Expired -> onPurchaseExpired(product)
                    else -> purchaseUpdate.toString()
                }
            }
        }

//endregion

//region Paid User listener

    private val paidUserListener =
        Billing.OnPaidUserChangedListener { paidUser ->
            scope.launch {
                // Sent as the text form of the Boolean, "true" or "false".
                engineMessenger.sendMessage("NativeInterface", "_OnPaidUserStatusChanged", "$paidUser")
            }
        }
//endregion
}
