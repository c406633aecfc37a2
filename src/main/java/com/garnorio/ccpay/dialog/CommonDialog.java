/*
 * Shows a title, a message and up to two buttons, configured once from a DialogBuilder whose
 * values the constructor copies into fields. initViews applies those fields to the layout,
 * including cancel behavior, and attaches the click listeners for both buttons. Static getters
 * expose the stored sure and close listeners outside the instance.
 */
package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.text.LinkMovement;

/**
 * 消息提示框
 */
public class CommonDialog extends BaseDialog {

    /**
     * 标题
     */
    private String title;
    /**
     * 消息
     */
    private CharSequence message;
    /**
     * 确认按钮文本内容
     */
    private String sureText;
    /**
     * 取消按钮文本内容
     */
    private String closeText;

    private TextView sureView;

    private View gapView;

    private boolean mCancelable;
    /**
     * 是否可以通过外部点击取消
     */
    private boolean cancelOnTouchOutside;
    /**
     * 是否隐藏关闭按钮
     */
    public boolean hideCloseButton;
    /**
     * 是否隐藏确认按钮
     */
    public boolean hideSureButton;

    public boolean hideGap;
    /**
     * 消息的内容位置
     */
    public int messageGravity;

    private View.OnClickListener sureListener;

    private View.OnClickListener closeListener;

    private DialogInterface.OnCancelListener cancelListener;

    public CommonDialog(DialogBuilder builder, ConfirmClickListener listener) {
        this(builder);
    }

    private CommonDialog(DialogBuilder builder) {
        super(builder.mContext);

        title = builder.title;
        message = builder.message;
        sureText = builder.sureText;
        closeText = builder.cancelText;

        // The cancel settings are only stored here; they are applied to the dialog in initViews.
        mCancelable = builder.mCancelable;
        cancelOnTouchOutside = DialogBuilder.isAutoDismiss(builder);
        hideCloseButton = builder.showCancel;
        hideSureButton = builder.showHeader;
        hideGap = builder.showClose;
        messageGravity = builder.gravity;

        sureListener = builder.cancelClickListener;
        closeListener = builder.sureClickListener;
        cancelListener = builder.onCancelListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_common;
    }

    @Override
    public void initViews(View rootView) {
        TextView titleView = rootView.findViewById(R.id.lion_dlg_title);
        TextView messageView = rootView.findViewById(R.id.lion_dlg_content);
        TextView closeView = rootView.findViewById(R.id.lion_dlg_close);
        sureView = rootView.findViewById(R.id.lion_dlg_sure);
        gapView = rootView.findViewById(R.id.lion_dlg_gap);

        // Hiding either button also hides the gap view, so no gap remains beside the single button
        // left.
        if (hideCloseButton) {
            closeView.setVisibility(View.GONE);
            gapView.setVisibility(View.GONE);
        }
        if (hideSureButton) {
            sureView.setVisibility(View.GONE);
            gapView.setVisibility(View.GONE);
        }
        titleView.setText(title);
        messageView.setGravity(messageGravity);
        // The message may carry spans, so LinkMovement is set as the movement method, and a
        // transparent highlight color keeps touched text from being tinted.
        messageView.setMovementMethod(LinkMovement.getInstance());
        messageView.setHighlightColor(getContext().getResources().getColor(R.color.lion_common_transparent));
        messageView.setText(message);
        closeView.setText(closeText);
        sureView.setText(sureText);
        setCancelable(mCancelable);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        // A null cancelListener leaves the dialog without a cancel callback.
        setOnCancelListener(cancelListener);
        closeView.setOnClickListener(new ConfirmClickListener(this));
        sureView.setOnClickListener(new ButtonClickDismissListener(this));

    }

    /**
     * sureView and gapView are assigned in initViews, so this must run after the views are built;
     * passing false does not show the button again.
     */
    public void setHideSureButton(boolean hideSureButton) {
        this.hideSureButton = hideSureButton;
        if (hideSureButton) {
            sureView.setVisibility(View.GONE);
            gapView.setVisibility(View.GONE);
        }
    }

    public static View.OnClickListener getCloseListener(CommonDialog dialog) {
        return dialog.closeListener;
    }

    public static View.OnClickListener getSureListener(CommonDialog dialog) {
        return dialog.sureListener;
    }
}
