/*
 * Dialog for editing an account string. It pre-fills the input from setAccount, wires a clear
 * button to the field, and on confirm hands the trimmed text to an OnAccountSubmitListener, while
 * cancel just dismisses. setAccount must come before the first show because initViews reads it
 * once during onCreate, whereas the listener is read at click time.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.pay.sdk.user.R;

public class ChangeAccountDialog extends BaseDialog {

    private String account;

    public ChangeAccountDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_chang_recharge_account;
    }

    @Override
    public void initViews(View v) {
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for the EditText in this
        // dialog window.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        TextView cancel = (TextView) findViewById(R.id.lion_dlg_close);
        TextView sure = (TextView) findViewById(R.id.lion_dlg_sure);
        ImageView getMore = (ImageView) findViewById(R.id.lion_dlg_iv_get_more);
        ImageView clear = (ImageView) findViewById(R.id.lion_dlg_iv_clear_input);
        EditText editText = (EditText) findViewById(R.id.lion_dlg_edit_input_account);

        getMore.setVisibility(View.GONE);

        InputViewUtils.setClearButton(clear, editText);
        InputViewUtils.addClearButtonWatcher(clear, editText);

        if (!TextUtils.isEmpty(account)) {
            editText.setText(account);
            // Places the cursor at the end of the pre-filled text.
            editText.setSelection(editText.length(), editText.length());
        }

        sure.setOnClickListener(new ChangeAccountConfirmListener(this, editText));

        cancel.setOnClickListener(new ChangeAccountCancelListener(this));
    }

    public void setAccount(String account) {
        this.account = account;
    }


    private OnAccountSubmitListener listener;
    public void setListener(OnAccountSubmitListener listener) {
        this.listener = listener;
    }


    public static OnAccountSubmitListener getListener(ChangeAccountDialog owner) {
        return owner.listener;
    }
}
