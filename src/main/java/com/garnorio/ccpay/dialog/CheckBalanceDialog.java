/*
 * Dialog that shows a CheckInfoBean's balance, order name and price. It labels its one button by
 * whether the balance covers the price, and hands that flag to a DialogButtonClickListener built
 * with this dialog. The caller's OnConfirmListener is kept here and read back through the static
 * getCallback accessor.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.bean.CheckInfoBean;
import com.garnorio.pay.sdk.user.R;

public class CheckBalanceDialog extends BaseDialog {

    private OnConfirmListener callback;
    private CheckInfoBean checkInfo;

    public CheckBalanceDialog(Context context, CheckInfoBean checkInfo,
                              OnConfirmListener callback) {
        super(context);
        this.callback = callback;
        this.checkInfo = checkInfo;
    }

    /**
     * Static accessor so other classes in this package can reach the private callback; it returns
     * whatever the constructor got, null included.
     */
    public static OnConfirmListener getCallback(
            CheckBalanceDialog checkBalanceDialog) {
        return checkBalanceDialog.callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_ccpay_check;
    }

    @Override
    public void initViews(View contentView) {
        // checkInfo is dereferenced without a check, so a null bean passed to the constructor
        // fails here.
        TextView balanceTV = (TextView) contentView
                .findViewById(R.id.lion_dlg_ccpay_check_balance);
        balanceTV.setText(String.valueOf(checkInfo.balance));
        TextView gameServerTV = (TextView) contentView
                .findViewById(R.id.lion_dlg_ccpay_check_order_name);
        gameServerTV.setText(checkInfo.orderName);
        TextView priceTV = (TextView) contentView
                .findViewById(R.id.lion_dlg_ccpay_check_price);
        priceTV.setText(String.valueOf(checkInfo.price));
        TextView sureTV = (TextView) contentView
                .findViewById(R.id.lion_dlg_ccpay_check_btn);
        // Equal values count as enough: balance 10 and price 10 give canPlay true and the notice_4
        // label, while balance 9 gives false and notice_5.
        boolean canPlay = checkInfo.balance >= checkInfo.price;
        if (canPlay) {
            sureTV.setText(R.string.lion_dlg_ccpay_check_notice_4);
        } else {
            sureTV.setText(R.string.lion_dlg_ccpay_check_notice_5);
        }
        sureTV.setOnClickListener(new DialogButtonClickListener(this, canPlay));
    }

}
