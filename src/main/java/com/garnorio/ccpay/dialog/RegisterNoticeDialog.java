/*
 * Dialog shown after registration that builds one styled text block from the account, the
 * password, warnings and a customer-service contact. The bind view, the not-bind view and
 * cancellation report to the caller's NoticeDialogListener through small listener classes that
 * call getListener. On its first focus gain it tries once to capture itself, copies the capture
 * and gives it to SaveScreenshotRunnable on a new thread. That runnable saves the image and posts
 * a toast back through the dialog.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.net.api.CustomerServiceHelper;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.StorageUtils;
import com.garnorio.ccpay.utils.ToastUtils;

public class RegisterNoticeDialog extends BaseDialog {
    private NoticeDialogListener listener;
    /**
     * Set on the first focus gain so the capture is tried at most once, even if focus is lost and
     * regained later.
     */
    private boolean isDoSaveScreen = false;
    private String account, password;

    public static NoticeDialogListener getListener(RegisterNoticeDialog dialog) {
        return dialog.listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_notice_ccpay_account;
    }

    @Override
    public void initViews(View contentView) {
        // Outside taps cannot dismiss the dialog, so the user must pick one of the two views or
        // cancel it.
        setCanceledOnTouchOutside(false);
        TextView contentTV = (TextView) contentView
                .findViewById(R.id.lion_dlg_notice_ccpay_account_content);
        // Tracks the builder's total length so far, so each span can be placed at absolute offsets
        // within the whole text.
        int contentLen = 0;
        int red = mContext.getResources().getColor(
                R.color.lion_common_basic_red);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        final String headStr = "注册成功~为保证账号数据安全，请尽快绑定手机号！\n";
        ssb.append(headStr);
        // Colours the opening line red, from offset 0 to its length.
        ssb.setSpan(new ForegroundColorSpan(red), contentLen, headStr.length()
                        + contentLen,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentLen = headStr.length();
        String passAccountStr = getContext().getString(
                R.string.lion_dlg_phone_register_account, account);
        contentLen += passAccountStr.length();
        ssb.append(passAccountStr);
        String passPwdStr = getContext().getString(
                R.string.lion_dlg_phone_register_pwd, password);
        contentLen += passPwdStr.length();
        ssb.append(passPwdStr);
        String hsStr = "（已为你保存截图至手机，请牢记账号密码）\n\n";
        ssb.append(hsStr);
        contentLen += hsStr.length();

        String tipTitleStr = "温馨提示：\n";
        ssb.append(tipTitleStr);
        contentLen += tipTitleStr.length();

        String tip1Str = "1.绑定手机号更能保证账号安全，可随时用手机号修改、找回密码！\n";
        ssb.append(tip1Str);
        // indexOf returns 0 because tip1Str begins with that prefix, so the span covers the whole
        // line: with 120 chars before it, red runs from 120 to 120 plus the line's length.
        ssb.setSpan(
                new ForegroundColorSpan(red),
                contentLen + tip1Str.indexOf("1.绑定手机号更能保证账号安全"),
                contentLen + tip1Str.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentLen += tip1Str.length();

        String tip2Str = "2.刷机、卸载游戏、清除缓存等操作会导致账号记录丢失，务必牢记账号；\n";
        ssb.append(tip2Str);
        contentLen += tip2Str.length();

        String tip3Str = "3.若之前使用此功能注册的账号无法找回，请添加客服QQ（"
                + CustomerServiceHelper.getServiceQQ(mContext)
                + "）"
                + "寻求帮助！";
        contentLen += tip3Str.length();
        ssb.append(tip3Str);

        contentTV.setText(ssb);

        TextView bindPhoneTV = (TextView) contentView
                .findViewById(R.id.lion_dlg_notice_ccpay_account_bind_phone);
        bindPhoneTV.setOnClickListener(new BindPhoneClickListener(this));

        View notBindPhoneView = contentView
                .findViewById(R.id.lion_dlg_notice_ccpay_account_not_bind_phone);
        notBindPhoneView.setOnClickListener(new RegisterNoticeNotBindListener(this));

        // Cancelling reports the same choice as the not-bind view.
        setOnCancelListener(new NoticeCancelListener(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 对话框显示调用save
        if (hasFocus && !isDoSaveScreen) {
            isDoSaveScreen = true;
            // 判断sd卡是否可用
            if (StorageUtils.isExternalStorageMounted()) {
                View v = getWindow().getDecorView();
                v.setDrawingCacheEnabled(true);
                v.buildDrawingCache();
                // The drawing cache is null if nothing could be drawn. Otherwise it is copied so
                // the worker thread gets its own bitmap, and a null is passed on as is.
                Bitmap cache = v.getDrawingCache();
                Bitmap bitmap = cache != null
                        ? cache.copy(Bitmap.Config.ARGB_8888, false) : null;
                Thread thread = new Thread(
                        new SaveScreenshotRunnable(this, bitmap));
                thread.start();
            } else {
                ToastUtils.showLongToast(mContext, mContext.getString(R.string.lion_toast_sdcard_unable));
            }
        }
    }

    /**
     * Leaves listener, account and password null and passes a null context to BaseDialog.
     */
    protected RegisterNoticeDialog() {
        super(null);
    }

    public RegisterNoticeDialog(Context context, String account, String password, NoticeDialogListener listener) {
        super(context);
        this.account = account;
        this.password = password;
        this.listener = listener;
    }
}
