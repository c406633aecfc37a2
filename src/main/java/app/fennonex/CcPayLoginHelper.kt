package app.fennonex

import android.app.Activity
import com.garnorio.ccpay.sdk.CCPaySdk
import com.garnorio.ccsdk.SdkLoginListener

/**
 * Starts a login through the Fennonex SDK.
 */
class CcPayLoginHelper {

    /**
     * autoLogin is passed straight through; results arrive only through listener.
     */
    fun loginWithCC(activity: Activity, autoLogin: Boolean, listener: SdkLoginListener) {
        CCPaySdk.getInstance().login(activity, autoLogin, listener)
    }
}
