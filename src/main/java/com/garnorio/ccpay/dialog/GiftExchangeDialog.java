/*
 * Asks the user to confirm exchanging points for a gift. It shows the gift name, the gift's point
 * cost and the current user name from SDK, and wires a close view and a submit button. The
 * caller's exchange listener is stored here and is read only by GiftExchangeSubmitListener,
 * through the static getter.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.bean.GiftBean;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.pay.sdk.welfare.R;

public class GiftExchangeDialog extends BaseDialog {
    private View.OnClickListener exchangeListener;
    private GiftBean gift;

    public GiftExchangeDialog(Context context, GiftBean gift, View.OnClickListener exchangeListener) {
        super(context);
        this.gift = gift;
        this.exchangeListener = exchangeListener;
    }

    /**
     * Static accessor so GiftExchangeSubmitListener can reach the private listener; it returns
     * null when none was given.
     */
    public static View.OnClickListener getExchangeListener(GiftExchangeDialog dialog) {
        return dialog.exchangeListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_gift_exchange;
    }

    @Override
    public void initViews(View view) {
        TextView tvGiftName = (TextView) view
                .findViewById(R.id.lion_dlg_gift_exchange_gift_name);
        TextView tvGiftPoint = (TextView) view
                .findViewById(R.id.lion_dlg_gift_exchange_gift_point);
        TextView tvAccount = (TextView) view
                .findViewById(R.id.lion_dlg_gift_exchange_account);

        tvGiftName.setText(gift.name);

        // highlight the value after the label
        SpannableString cost = new SpannableString("消耗积分：" + gift.points);
        // The span starts at the label's length and ends at the end of the text, so only the value
        // is colored. For a 5-character label and 120 points, the span covers indices 5 to 8.
        cost.setSpan(
                new ForegroundColorSpan(getContext().getResources().getColor(R.color.lion_color_333333)),
                "消耗积分：".length(), cost.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGiftPoint.setText(cost);


        // The account line uses the same label-then-value pattern; a null user name is appended as
        // the text null.
        SpannableString account = new SpannableString("兑换账号：" + SDK.getInstance().getUserName());
        account.setSpan(
                new ForegroundColorSpan(getContext().getResources().getColor(R.color.lion_color_333333)),
                "兑换账号：".length(), account.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAccount.setText(account);

        view.findViewById(R.id.lion_dlg_close)
                .setOnClickListener(new GiftExchangeCloseListener(this));

        TextView tvSure = (TextView) view.findViewById(R.id.lion_dlg_sure);
        tvSure.setText("兑换");
        tvSure.setOnClickListener(new GiftExchangeSubmitListener(this));
    }
}
