/*
 * Converts China-store product details or pending purchases into InAppPurchase records in the
 * Purchased state. When no token is given, one is generated from the request or transaction id
 * joined with the current time in milliseconds.
 */
package app.billing2

import billing.china.repository.ChinaProductDetails
import billing.purchase.InAppPurchase
import com.ixtenix.felis.billing.api.Purchase
import com.ixtenix.felis.billing.china.repository.ChinaPendingPurchase
import coreutil.TokenGenerator

fun ChinaProductDetails.mapToInAppPurchase(
    token: String = "",
    custom: String = ""
): InAppPurchase {
    // The request id becomes the transaction id, and the state is always Purchased.
    return InAppPurchase(
        productId = details.productId,
        transactionId = requestId,
        purchaseToken = token.ifEmpty { TokenGenerator.generate(requestId + System.currentTimeMillis()) },
        state = Purchase.PurchaseState.Purchased,
        customData = custom
    )
}

fun ChinaPendingPurchase.mapToInAppPurchase(
    token: String = "",
    custom: String = ""
): InAppPurchase {
    return InAppPurchase(
        productId = productId,
        transactionId = transactionId,
        purchaseToken = token.ifEmpty { TokenGenerator.generate(transactionId + System.currentTimeMillis()) },
        state = Purchase.PurchaseState.Purchased,
        customData = custom
    )
}
