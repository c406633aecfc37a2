/*
 * Starts an online payment through the payment SDK and suspends the caller until the supplied
 * PayResultCallback resumes the continuation.
 */
package pay

import android.app.Activity
import billing.china.repository.ChinaProductDetails
import com.garnorio.ccpay.bean.PlayUserInfo
import com.garnorio.ccpay.sdk.CCPaySdk
import com.ixtenix.talkingtomfriendsworld.cc.R
import kotlinx.coroutines.suspendCancellableCoroutine
import payment.PayResultCallback

class PayHelper {

    suspend fun payOnline(activity: Activity, productDetails: ChinaProductDetails) = suspendCancellableCoroutine {
        val sdk = CCPaySdk.getInstance()
        var requestId = productDetails.requestId
        val price = productDetails.priceAmount.toString()
        var user = PlayUserInfo()
        user.setDataType(4)
        user.setServerID(1)
        user.setServerName(activity.getString(R.string.app_name))
        // The request id, store id and price string from the product details are passed, along
        // with a player info whose server name is the app name. The callback receives the
        // continuation and the product details.
        sdk.pay4OLGame(
            activity,
            requestId,
            "",
            productDetails.storeId,
            price,
            "",
            user,
            PayResultCallback(
                it,
                productDetails
            )
        );
    }

}
