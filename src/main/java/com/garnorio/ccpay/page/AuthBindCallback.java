/*
 * Handles the result of the one-key phone binding request that AuthBindRunnable posts. Each
 * callback reaches the host activity through the owning PhoneBindFragment. Two result codes with a
 * non-empty message only show the server's text and leave the page open. Every other failure shows
 * a generic failure toast, closes the page and the authorization screen, then starts binding by
 * verification code. Success closes the page and shows a toast that the phone is bound.
 */
package com.garnorio.ccpay.page;

import android.text.TextUtils;

import com.garnorio.ccpay.dialog.LoginDialogManager;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.utils.shanyan.OneKeyLoginManager;
import com.garnorio.ccpay.utils.shanyan.ShanyanHelper;

class AuthBindCallback extends EmptyRequestListener {

    final AuthBindRunnable runnable;

    public AuthBindCallback(AuthBindRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onFailure(int requestAdapterType, String resultMessage) {
        super.onFailure(requestAdapterType, resultMessage);
        Logger.logVarargs("SYAuthBindFragment",
                ("本地假的一键绑定手机号结果====> 失败！！！！！" +
                        resultMessage));

        // The server message is shown as is, and the page stays open so the user can act on it; an
        // empty message for either code falls through to the generic path.
        if (requestAdapterType == 1009 && !TextUtils.isEmpty(resultMessage)) {
            ToastUtils.showLongToast(PhoneBindFragment.getHostActivityForFailureMessage(runnable.owner), resultMessage);
        } else if (requestAdapterType == 10138 && !TextUtils.isEmpty(resultMessage)) {
            ToastUtils.showLongToast(PhoneBindFragment.getHostActivityForErrorMessage(runnable.owner), resultMessage);
        } else {
            ToastUtils.showLongToastRes(PhoneBindFragment.getHostActivityForFailToast(runnable.owner), R.string.lion_text_bind_oauth_bind_fail);
            // The page and the authorization screen are closed before the code-based binding
            // starts, so that flow is not stacked over the failed one.
            PhoneBindFragment.getHostActivityToFinishOnFailure(runnable.owner).finish();
            // 关闭授权界面
            OneKeyLoginManager.getInstance().finishAuthActivity();
            ShanyanHelper.bindPhoneByCode(PhoneBindFragment.getHostActivityForCodeBind(runnable.owner));
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // onFinish dismisses the loading dialog that AuthBindRunnable opened, so the dialog does
        // not stay up after the request ends.
        LoginDialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onSuccess(Object object) {
        super.onSuccess(object);
        // 完成该页面
        PhoneBindFragment.getHostActivityToFinishOnSuccess(runnable.owner).finish();
        Logger.logVarargs("SYAuthBindFragment",
                "本地假的一键绑定手机号结果====> 成功！！！！！");
        // The toast uses the host activity as its context after finish() was called on it.
        ToastUtils.showLongToastRes(PhoneBindFragment.getHostActivityForSuccessToast(runnable.owner), R.string.lion_toast_phone_is_bind);
        PhoneBindFragment.getHostActivityToFinishAfterToast(runnable.owner).finish();
    }
}
