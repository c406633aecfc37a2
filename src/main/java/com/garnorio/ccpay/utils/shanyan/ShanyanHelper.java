/*
 * Static entry points for phone binding and the agreement dialog. bindPhone checks for a SIM card.
 * With one, it asks OneKeyLoginManager for the account status and lets FlashLoginCallback choose
 * the one-key page, the stored-data screen or the code-entry screen. With no SIM, or through
 * bindPhoneByCode, it goes straight to the code-entry screen. The agreement dialog is kept in a
 * static field so the confirm and cancel listeners can dismiss it.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;

import com.garnorio.ccpay.app.bindphone.BindPhoneQrCodeActivity;
import com.garnorio.ccpay.app.bindphone.SYAuthBindActivity;
import com.garnorio.ccpay.dialog.NoticeDialog;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.NetworkStateUtils;

/**
 * 一键登录辅助类
 */
public class ShanyanHelper {

    /**
     * Holds only the most recent agreement dialog, since each showUserAgreementDialog call
     * replaces it. getDialog returns null until the first call.
     */
    private static NoticeDialog dialog;

    /**
     * 判断是否有sim卡, 走绑定闪验逻辑
     */
    public static void bindPhoneAfterSimCheck(final Context context, String text) {
        Logger.logVarargs("ShanyanHelper", "是否有sim卡 ===> ", NetworkStateUtils.hasSimCard(context));
        if (NetworkStateUtils.hasSimCard(context)) {
            // The log records whether a cached status exists. When one does,
            // requestCheckFlashStatus answers from the cache without sending a request.
            Logger.logVarargs("ShanyanHelper", "闪验记录获取结果是否为空===> ", OneKeyLoginManager.getInstance().getLoginResult() == null);
            OneKeyLoginManager.getInstance().requestCheckFlashStatus(new FlashLoginCallback(text, context));
        } else {
            Logger.logVarargs("ShanyanShanyan", "没有sim卡，就直接走验证码手机号绑定=============================================");
            startBindPhoneActivity(context, text);
        }
    }

    /**
     * 绑定手机号入口
     */
    public static void bindPhone(final Context context) {
        bindPhoneAfterSimCheck(context, "");
    }

    /**
     * 绑定手机号入口
     */
    public static void bindPhoneByCode(final Context context) {
        startBindPhoneActivity(context, "");
    }

    public static NoticeDialog getDialog() {
        return dialog;
    }

    /**
     * 同意用户协议
     */
    public static void showUserAgreementDialog(final Context context, Runnable yesAction, final Runnable noAction) {
        // Builds the message as plain text plus two red clickable links. With these literals, each
        // link string is 6 characters long, and each span covers its whole string from 0 to its
        // length.
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        //文本
        spannableStringBuilder.append("请您先阅读并同意");
        //协议
        SpannableString agreementString = new SpannableString("《用户协议》");
        agreementString.setSpan(new UserAgreementSpan(context), 0, agreementString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementString.setSpan(new ForegroundColorSpan(context.getResources().getColor(
                R.color.lion_common_basic_red)), 0, agreementString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(agreementString);
        //分割
        spannableStringBuilder.append("和");
        //协议
        SpannableString agreement = new SpannableString("《隐私政策》");
        agreement.setSpan(new PrivacyPolicySpan(context), 0, agreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        agreement.setSpan(new ForegroundColorSpan(context.getResources().getColor(
                R.color.lion_common_basic_red)), 0, agreement.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(agreement);
        //结束文本
        spannableStringBuilder.append("的全部条款，接受后可继续使用我们的服务。");
        // The close listener runs noAction and the sure listener runs yesAction. Both then dismiss
        // this dialog through getDialog, so it must remain the stored one while shown.
        dialog = new NoticeDialog(context)
                .setMessageSpanned(spannableStringBuilder)
                .setLinkify(true)
                .setGravity(Gravity.LEFT)
                .setSureText("同意并继续")
                .setCloseText(context.getString(R.string.lion_dlg_cancel))
                .setSureListener(new ConfirmClickListener(yesAction))
                .setCloseListener(new CancelClickListener(noAction));
        dialog.show();
    }

    /**
     * 启动闪验绑定
     */
    public static void startSyAuthBindActivity(Context context, String message) {
        Intent intent = new Intent(context, SYAuthBindActivity.class);
        intent.putExtra("tips_text", message);
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity context, such as the
        // application context the manager stores.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 启动手机号码输入绑定的Activity
     */
    public static void startBindPhoneActivity(Context context, String message) {
        Intent intent = new Intent(context, BindPhoneQrCodeActivity.class);
        // Tips go under the tips_text extra, the same key startSyAuthBindActivity uses. bindPhone
        // and bindPhoneByCode pass an empty string here.
        intent.putExtra("tips_text", message);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
