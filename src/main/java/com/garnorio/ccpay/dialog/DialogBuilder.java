/*
 * Collects settings for a CommonDialog through chained setters, each of which stores one value and
 * returns the same builder. The constructor fills the defaults: cancelable and auto-dismiss on;
 * cancel button, header and close button off; centered gravity; and both button labels read from
 * string resources. build hands the builder itself to CommonDialog, which is configured from these
 * fields.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import com.garnorio.ccpay.R;

/**
 * 通用 Dialog 的链式构造器.
 * 默认确定按钮文字 = lion_dlg_sure, 取消按钮文字 = lion_dlg_cancel; 默认居中展示.
 */
public class DialogBuilder {
    public Context mContext;
    public boolean mCancelable;
    /**
     * Kept private, unlike the other settings. Code outside this class reads it through the static
     * isAutoDismiss accessor.
     */
    private boolean autoDismiss;
    public boolean showCancel;
    public boolean showHeader;
    public boolean showClose;
    public String title;
    public CharSequence message;
    public String sureText;
    public String cancelText;
    public View.OnClickListener sureClickListener;
    public View.OnClickListener cancelClickListener;
    public DialogInterface.OnCancelListener onCancelListener;
    public int gravity;

    /**
     * The context must be non-null, because both default button labels are looked up through it
     * before any setter can run.
     */
    public DialogBuilder(Context context) {
        this.mCancelable = true;
        this.autoDismiss = true;
        this.showCancel = false;
        this.showHeader = false;
        this.showClose = false;
        this.gravity = Gravity.CENTER;
        this.mContext = context;
        this.sureText = this.mContext.getString(R.string.lion_dlg_sure);
        this.cancelText = this.mContext.getString(R.string.lion_dlg_cancel);
    }

    public DialogBuilder setSureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public DialogBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public DialogBuilder setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
        return this;
    }

    public DialogBuilder setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setSureClickListener(View.OnClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
        return this;
    }

    public DialogBuilder setShowCancel(boolean show) {
        this.showCancel = show;
        return this;
    }

    public DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public DialogBuilder setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
        return this;
    }

    public DialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    /**
     * Each call creates a new CommonDialog and passes it this builder, so several dialogs can be
     * built from one configured builder.
     */
    public CommonDialog build() {
        return new CommonDialog(this, null);
    }

    /**
     * Static accessor for the private autoDismiss flag. It returns true unless
     * setAutoDismiss(false) was called.
     */
    public static boolean isAutoDismiss(DialogBuilder builder) {
        return builder.autoDismiss;
    }
}
