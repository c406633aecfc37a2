/*
 * Maps stored purchase records and product details into ProductDetailsInfo and PurchaseImpl.
 * toProductDetailsInfo copies the pricing fields and sets purchaseInfo from toPurchaseInfo on the
 * entitlement, or null when no entitlement is passed. toPurchaseInfo keeps BuyPending as Pending
 * and reports every other stored state as Purchased.
 */
package app.billing

import billing.purchase.ProductDetailsInfo
import billing.purchase.PurchaseImpl
import com.ixtenix.felis.billing.core.database.Purchase
import com.ixtenix.felis.billing.core.domain.InAppProductDetails
import obdalio.PurchaseState
import com.ixtenix.felis.billing.api.Purchase as ApiPurchase

fun InAppProductDetails.toProductDetailsInfo(entitlement: Purchase?): ProductDetailsInfo {
    return ProductDetailsInfo(
        id = id,
        type = type,
        formattedPrice = formattedPrice,
        price = price,
        currencyId = currencyId,
        introductoryPrice = introductoryPrice,
        formattedIntroductoryPrice = formattedIntroductoryPrice,
        purchaseInfo = entitlement?.toPurchaseInfo(),
    )
}

fun Purchase.toPurchaseInfo(): PurchaseImpl {
    val apiState = when (state) {
        PurchaseState.BuyPending -> ApiPurchase.PurchaseState.Pending
        else -> ApiPurchase.PurchaseState.Purchased
    }

    // True for every state except BuyPending and BuyCompleted, so a BuyCompleted record maps to
    // Purchased yet reports isConfirmed false.
    val isConsumed = state != PurchaseState.BuyPending && state != PurchaseState.BuyCompleted

    // Without an orderId, transactionId joins productId and purchaseToken directly, so "gem" and
    // "t1" give "gemt1".
    return PurchaseImpl(
        state = apiState,
        verificationData = verificationData,
        isPromotional = isPromotional,
        transactionId = orderId ?: (productId + purchaseToken),
        isConfirmed = isConsumed,
        paymentType = paymentType,
    )
}
