package com.ixtenix.engine.billing

/**
 * The engine's store plugin. Results go back to the engine as messages to "NativeInterface".
 */
interface BillingBinding {
    val isStoreAvailable: Boolean
    val isPaidUser: Boolean
    val isSubscriptionCenterAvailable: Boolean

    fun openSubscriptionCenter(offerId: String?)

    fun startLoadingStoreDataWithType(productsJson: String)

    fun confirmPurchaseProcessed(iapId: String)

    fun confirmPurchaseProcessed(iapId: String, offerId: String?)

    fun startBuying(iapId: String)

    fun startBuying(iapId: String, payload: String?)

    fun startBuying(iapId: String, offerId: String?, developerPayload: String?)
}
