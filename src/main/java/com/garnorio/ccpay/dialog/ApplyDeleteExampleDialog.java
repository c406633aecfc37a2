package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.R;

public class ApplyDeleteExampleDialog extends BaseDialog {


    /**
     * Shows a fixed example layout; initViews relabels the layout's close text and wires it to a
     * listener that dismisses this dialog.
     */
    public ApplyDeleteExampleDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_apply_detete_img_example;
    }

    @Override
    public void initViews(View v) {
        TextView close = (TextView) v.findViewById(R.id.lion_dlg_close);
        // The label is set in code, so it overrides any text the layout gives this view.
        close.setText("了解了");
        close.setOnClickListener(new ApplyDeleteExampleClickListener(this));
    }

}
