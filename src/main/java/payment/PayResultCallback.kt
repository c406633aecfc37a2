package payment

import app.billing2.mapToInAppPurchase
import billing.china.repository.ChinaProductDetails
import billing.purchase.InAppPurchase
import com.garnorio.ccsdk.SdkPayListener
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * The answer of the CCPay SDK to one payment (pay4OLGame). A paid order resumes [continuation]
 * with the purchase of [productDetails], its token the SDK's transaction number; a cancelled one
 * with a CancellationException, a failed one with the SDK's message. Only the answer for this
 * order's request id counts, and only the first.
 */
class PayResultCallback(
    private val continuation: CancellableContinuation<InAppPurchase>,
    private val productDetails: ChinaProductDetails,
) : SdkPayListener {

    override fun onPaySuccess(orderId: String?, transactionNo: String?, money: String?) {
        if (!isThisOrder(orderId)) return
        continuation.resume(productDetails.mapToInAppPurchase(token = transactionNo.orEmpty()))
    }

    override fun onPayFail(orderId: String?, msg: String?) {
        if (!isThisOrder(orderId)) return
        continuation.resumeWithException(PaymentFailedException(msg ?: "payment failed"))
    }

    override fun onPayCancel(orderId: String?) {
        if (!isThisOrder(orderId)) return
        continuation.resumeWithException(CancellationException("payment canceled"))
    }

    private fun isThisOrder(orderId: String?) = continuation.isActive && (orderId == null || orderId == productDetails.requestId)

    class PaymentFailedException(message: String) : Exception(message)
}
