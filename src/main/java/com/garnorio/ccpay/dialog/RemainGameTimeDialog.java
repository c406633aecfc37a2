/*
 * Shows the remaining play time, formatted from a template and rendered as HTML, with a single
 * confirm button. When its views are built it registers with the RemainGameTimeHub, and each
 * countdown update rewrites the text; a value of zero dismisses it. Cancel, dismiss and confirm
 * each remove it from the hub and run the optional dismiss action. initViews reads the template
 * and surplus time, so values set after that don't change the first text shown.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.event.RemainGameTimeHub;
import com.garnorio.ccpay.sdk.event.RemainGameTimeListener;
import com.garnorio.ccpay.listener.DialogDismissAction;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.gametime.SyncGameTimeHelper;

/**
 * 剩余游戏时间提示弹框
 */
public class RemainGameTimeDialog extends BaseDialog implements RemainGameTimeListener {

    // 显示剩余时间的文本
    private TextView contentView;
    // 剩余时间
    private int mSurplusTime;
    // 提示内容模板
    private String template;

    public RemainGameTimeDialog(Context context) {
        super(context);
    }

    public static DialogDismissAction getOnDialogDismissAction(RemainGameTimeDialog dialog) {
        return dialog.mOnDialogDismissAction;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_remain_game_time;
    }

    @Override
    public void initViews(View dialogView) {
        // Registration happens here, after the layout exists, because countdown callbacks write to
        // contentView.
        RemainGameTimeHub.getInstance().addListener(this);
        // 剩余时间的文本
        contentView = (TextView) dialogView.findViewById(R.id.lion_dlg_content);
        // 底部按钮
        TextView tvClose = (TextView) dialogView.findViewById(R.id.lion_dlg_close);
        TextView tvConfirm = (TextView) dialogView.findViewById(R.id.lion_dlg_sure);
        View vGap = dialogView.findViewById(R.id.lion_dlg_gap);
        // The close button and gap are hidden, leaving the confirm button as the only one.
        tvClose.setVisibility(View.GONE);
        vGap.setVisibility(View.GONE);
        tvConfirm.setText(R.string.lion_dlg_known);
        tvConfirm.setOnClickListener(new RemainGameTimeConfirmListener(this));
        setOnCancelListener(new CancelListener(this));
        setOnDismissListener(new DismissListener(this));
        // The initial text uses mSurplusTime; later updates use the value the hub passes in, and
        // that value is not stored.
        String formatTime = SyncGameTimeHelper.formatRemainGameTime(template, mSurplusTime);
        contentView.setText(Html.fromHtml(formatTime));
    }

    // 关闭弹框监听
    private DialogDismissAction mOnDialogDismissAction;

    @Override
    public void onRemainGameTimeCountDown(int surplusTime) {
        // Only exactly zero dismisses; negative values are still formatted and shown.
        if (surplusTime == 0) {
            dismiss();
            return;
        }
        // 格式化剩余时间
        String formatTime = SyncGameTimeHelper.formatRemainGameTime(template, surplusTime);
        contentView.setText(Html.fromHtml(formatTime));
    }

    /**
     * 设置弹框被关闭时候的监听器
     */
    public RemainGameTimeDialog setOnDialogDismissAction(DialogDismissAction dismissAction) {
        // The setters return this so calls can be chained before show().
        mOnDialogDismissAction = dismissAction;
        return this;
    }

    /**
     * 设置剩余游戏时间
     */
    public RemainGameTimeDialog setSurplusTime(int time) {
        mSurplusTime = time;
        return this;
    }

    /**
     * 设置提示内容模板
     */
    public RemainGameTimeDialog setTemplate(String template) {
        this.template = template;
        return this;
    }
}
