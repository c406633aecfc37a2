/*
 * Gift detail page that loads one gift by id and shows its item view, summary, exchange period and
 * usage method. setGiftId supplies the id that loadData sends in a GiftBagDetailRequest.
 * GiftDetailCallback receives the response, fills the views through bindGift and the static
 * accessors, and switches the loading layout to content or to failure.
 */
package com.garnorio.ccpay.page;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.bean.GiftBean;
import com.garnorio.ccpay.request.GiftBagDetailRequest;
import com.garnorio.ccpay.page.base.LoadingFragment;
import com.garnorio.ccpay.utils.DateUtils;
import com.garnorio.ccpay.widget.GiftInfoItemLayout;
import com.garnorio.pay.sdk.welfare.R;

/**
 * 礼包详情页
 */
public class GiftDetailFragment extends LoadingFragment {

    /**
     * 礼包ID
     */
    private String giftId;

    /**
     * 礼包展示视图
     */
    private GiftInfoItemLayout giftItemLayout;
    /**
     * 礼包描述
     */
    private TextView summaryView;
    /**
     * 礼包兑换时间
     */
    private TextView exchangeView;
    /**
     * 礼包使用规则
     */
    private TextView usageView;

    @Override
    public void releaseViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_fragment_gift_detail;
    }

    @Override
    public void initViews(View view) {
        giftItemLayout = (GiftInfoItemLayout) view.findViewById(R.id.lion_layout_gift_item);
        summaryView = (TextView) view.findViewById(R.id.lion_layout_gift_detail_content);
        exchangeView = (TextView) view.findViewById(R.id.lion_layout_gift_detail_exchange);
        usageView = (TextView) view.findViewById(R.id.lion_layout_gift_detail_use_method);
        giftItemLayout.setIsGiftIconShown(true);
    }

    @Override
    public void loadData(Context context) {
        super.loadData(context);

        // giftId is sent as stored by setGiftId; it is null if setGiftId was never called.
        GiftBagDetailRequest request = new GiftBagDetailRequest(context, giftId, new GiftDetailCallback(this));
        request.postRequest();
    }

    /**
     * 设置礼包ID
     *
     * @param id
     */
    public void setGiftId(String id) {
        giftId = id;
    }

    /**
     * 绑定礼包
     *
     * @param giftBean
     */
    public void bindGift(GiftBean giftBean) {
        // 设置描述信息
        summaryView.setText(giftBean.summary);
        // The current text of exchangeView serves as the format pattern, with the start and end
        // times formatted by DateUtils as its two arguments. The result replaces the pattern, so a
        // second bindGift formats the already-filled text instead of the layout's pattern.
        exchangeView.setText(String.format(exchangeView.getText().toString(), DateUtils.formatDateTime(giftBean.startTime), DateUtils.formatDateTime(giftBean.endTime)));
        usageView.setText(giftBean.usageMethod);
    }

    public static GiftInfoItemLayout getGiftItemLayout(GiftDetailFragment fragment) {
        return fragment.giftItemLayout;
    }

    /**
     * Accessors for GiftDetailCallback: reloadDetail shows the load-failure state, and
     * refreshDetailView hides the loading layout to reveal the content.
     */
    public static void reloadDetail(GiftDetailFragment fragment) {
        fragment.showLoadFail();
    }

    public static void refreshDetailView(GiftDetailFragment fragment) {
        fragment.hideLoadingLayout();
    }
}
