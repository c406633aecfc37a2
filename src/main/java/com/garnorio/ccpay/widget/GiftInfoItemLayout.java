package com.garnorio.ccpay.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.bean.GiftBean;
import com.garnorio.ccpay.page.GiftTakeClickListener;
import com.garnorio.ccpay.utils.ActivityNavigator;

/**
 * One gift row: an optional gift icon, the gift name and its summary, and the take button
 * (take, show the code again, or book; see GiftTakeClickListener).
 */
public class GiftInfoItemLayout extends LinearLayout {

    private ImageView iconView;
    private TextView nameView;
    private TextView summaryView;
    private TextView takeView;
    private boolean giftIconShown;

    public GiftInfoItemLayout(Context context) {
        super(context);
        buildViews(context);
    }

    public GiftInfoItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildViews(context);
    }

    private void buildViews(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        iconView = new ImageView(context);
        iconView.setImageResource(R.drawable.lion_icon_gift_default);
        iconView.setVisibility(View.GONE);
        addView(iconView, new LayoutParams(padding * 3, padding * 3));
        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(VERTICAL);
        textLayout.setPadding(padding, 0, 0, 0);
        nameView = new TextView(context);
        summaryView = new TextView(context);
        summaryView.setMaxLines(2);
        summaryView.setEllipsize(TextUtils.TruncateAt.END);
        textLayout.addView(nameView);
        textLayout.addView(summaryView);
        addView(textLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        takeView = new TextView(context);
        takeView.setText("领取");
        takeView.setPadding(padding, padding / 2, padding, padding / 2);
        addView(takeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setIsGiftIconShown(boolean shown) {
        giftIconShown = shown;
        iconView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public void setEntityGiftBean(final GiftBean giftBean) {
        iconView.setVisibility(giftIconShown ? View.VISIBLE : View.GONE);
        nameView.setText(giftBean.name);
        summaryView.setText(giftBean.summary);
        takeView.setText(!TextUtils.isEmpty(giftBean.code) ? "查看" : giftBean.startTime > System.currentTimeMillis() ? "预约" : "领取");
        takeView.setOnClickListener(new GiftTakeClickListener(getContext(), giftBean));
        // A row of the game's gift list opens the gift's detail page.
        if (giftBean.fromGameDetail) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.openGiftDetail(getContext(), giftBean.id);
                }
            });
        }
    }
}
