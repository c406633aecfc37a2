package com.ixtenix.felis.billing.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import billing.ProductDetails
import billing.PurchaseUpdate

/**
 * The app's in-app purchases: products and their prices, buying, confirming what the game has
 * handed out, and whether the user is a paying one. Results come back through the listeners.
 */
interface Billing {
    fun load(arg: Context)

    fun isAvailable(): Boolean

    fun isPaidUser(): Boolean

    fun isSubscriptionCenterAvailable(): Boolean

    fun openSubscriptionCenter(context: Activity, customParam: String?)

    fun loadProducts(products: List<InAppProduct>)

    /** False when another purchase is still under way. */
    fun purchase(activity: Activity, product: InAppProduct, data: String?): Boolean

    /** The game has handed out what [product] buys. */
    fun confirmPurchase(product: InAppProduct)

    fun handleIntent(intent: Intent)

    fun onNewIntent(intent: Intent) = handleIntent(intent)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun setActivity(activity: FragmentActivity)

    fun onActivityResumed(activity: FragmentActivity) = setActivity(activity)

    fun addProductListener(listener: ProductListener)

    fun removeProductListener(listener: ProductListener)

    fun addPurchaseListener(listener: PurchaseListener)

    fun removePurchaseListener(listener: PurchaseListener)

    fun addPaidUserListener(listener: PaidUserListener)

    fun removePaidUserListener(listener: PaidUserListener)

    fun addProductsLoadedListener(listener: OnProductsLoadedListener)

    fun removeProductsLoadedListener(listener: OnProductsLoadedListener)

    fun addPurchaseUpdatedListener(listener: OnPurchaseUpdatedListener) = addPurchaseListener(listener)

    fun removePurchaseUpdatedListener(listener: OnPurchaseUpdatedListener) = removePurchaseListener(listener)

    fun addPaidUserChangedListener(listener: OnPaidUserChangedListener) = addPaidUserListener(listener)

    fun removePaidUserChangedListener(listener: OnPaidUserChangedListener) = removePaidUserListener(listener)

    /**
     * Receives every update of a purchase. The notifiers call it under the names of their
     * generation (onEvent, onResult, onBillingEvent); all of them arrive at [onPurchaseUpdate].
     * Every purchase listener is also an [EventListener], the name the purchased event is sent to.
     */
    interface PurchaseListener : EventListener

    interface EventListener {
        fun onPurchaseUpdate(result: PurchaseUpdate)

        fun onEvent(event: PurchaseUpdate) = onPurchaseUpdate(event)

        fun onResult(result: PurchaseUpdate) = onPurchaseUpdate(result)

        fun onBillingEvent(event: PurchaseUpdate) = onPurchaseUpdate(event)

        fun onPurchaseEvent(event: PurchaseUpdate) = onPurchaseUpdate(event)
    }

    interface CompletionListener : PurchaseListener

    interface ProductListener : PurchaseListener

    fun interface OnPurchaseUpdatedListener : PurchaseListener {
        fun onPurchaseUpdated(update: PurchaseUpdate)

        override fun onPurchaseUpdate(result: PurchaseUpdate) = onPurchaseUpdated(result)
    }

    interface PaidUserListener {
        fun onPaidUserChanged(isPaid: Boolean)
    }

    fun interface OnPaidUserChangedListener : PaidUserListener {
        fun onPaidUserStatusChanged(isPaid: Boolean)

        override fun onPaidUserChanged(isPaid: Boolean) = onPaidUserStatusChanged(isPaid)
    }

    fun interface OnProductsLoadedListener {
        fun onProductsLoaded(products: List<ProductDetails>)
    }
}
