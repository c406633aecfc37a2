/*
 * Asks whether to cancel the given account, with its user name in the prompt. The caller registers
 * a click listener through setOnSureClick. The view with id lion_dlg_close runs that listener and
 * then dismisses the dialog. The view with id lion_dlg_sure only dismisses it.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.bean.AccountBean;
import com.garnorio.ccpay.sdk.R;

public class CancelAccountDialog extends BaseDialog {

    private AccountBean account;

    private View.OnClickListener onCancelClick;

    public CancelAccountDialog(Context context, AccountBean account) {
        super(context);
        this.account = account;
    }

    public static View.OnClickListener getOnSureClick(CancelAccountDialog dialog) {
        return dialog.onCancelClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_apply_detete;
    }

    @Override
    public void initViews(View v) {
        TextView delText = (TextView) v.findViewById(R.id.lion_dlg_apply_delete_account);
        // account must be non-null by the time the views are set up; a null userName is appended
        // as the text null.
        delText.setText("是否注销账号" + account.userName);
        TextView sure = (TextView) v.findViewById(R.id.lion_dlg_close);
        sure.setOnClickListener(new CancelAccountSureListener(this));
        TextView close = (TextView) v.findViewById(R.id.lion_dlg_sure);
        close.setOnClickListener(new CancelAccountCloseListener(this));
    }

    public void setOnSureClick(View.OnClickListener clickListener) {
        onCancelClick = clickListener;
    }

}
