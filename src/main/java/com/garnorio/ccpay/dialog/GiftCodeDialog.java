/*
 * Shows a gift code with a title and a description, plus a copy button and a close view. The
 * constructor only stores the three strings. initViews looks the views up in the view it is given,
 * binds the strings to them, and attaches CopyCodeClickListener and GiftCodeCloseListener.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnorio.pay.sdk.welfare.R;

public class GiftCodeDialog extends BaseDialog {
    private TextView codeView;
    private String code;
    private TextView contentView;
    private String content;
    private TextView copyButton;
    private TextView titleView;
    private String title;

    public GiftCodeDialog(Context context, String content, String code, String title) {
        super(context);
        this.content = content;
        this.code = code;
        this.title = title;
    }

    /**
     * Static accessor so CopyCodeClickListener can read the private code.
     */
    public static String getCode(GiftCodeDialog dialog) {
        return dialog.code;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_gift_get_code;
    }

    @Override
    public void initViews(View view) {
        contentView = (TextView) view.findViewById(R.id.lion_dlg_gift_get_code_content);
        codeView = (TextView) view.findViewById(R.id.lion_dlg_gift_get_code_code);
        titleView = (TextView) view.findViewById(R.id.lion_dlg_title);
        copyButton = (TextView) view.findViewById(R.id.lion_dlg_sure);
        contentView.setText(content);
        // The code is inserted into the lion_text_gift_code format string, so it only appears if
        // that resource has a placeholder for it; a null code is formatted as the text null.
        codeView.setText(
                String.format(getContext().getResources().getString(R.string.lion_text_gift_code), new Object[]{code}));
        titleView.setText(title);
        copyButton.setText(getContext().getResources().getString(R.string.lion_text_btn_copy));
        copyButton.setOnClickListener(new CopyCodeClickListener(this));
        view.findViewById(R.id.lion_dlg_close).setOnClickListener(new GiftCodeCloseListener(this));
    }
}
