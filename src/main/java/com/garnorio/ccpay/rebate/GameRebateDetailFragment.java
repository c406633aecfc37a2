/*
 * Shows the details of a single AppRebateInfo and configures its action button. setRebate stores
 * the bean, and initViews then looks up every view and binds the bean in one pass, so the bean
 * must be set before the views are created. Which rows are visible depends on whether their values
 * are present. The button's text, enabled state and click handler depend on the bean's state and
 * applyType. The static accessors expose the activity and the bean to the click listeners in this
 * package.
 */
package com.garnorio.ccpay.rebate;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnorio.ccpay.bean.AppRebateInfo;
import com.garnorio.ccpay.page.base.LoadingFragment;
import com.garnorio.ccpay.utils.DateUtils;
import com.garnorio.ccpay.utils.TextStyleUtils;
import com.garnorio.pay.sdk.welfare.R;

/**
 * 返利详情
 *
 */
public class GameRebateDetailFragment extends LoadingFragment {

    private TextView titleText;
    private TextView contentText;
    private TextView limitChargeText;
    private TextView activityTimeText;
    private TextView takeWayText;
    private TextView takeTimeText;
    private TextView getButton;
    private ViewGroup getLayout;

    /**
     * Set only through setRebate and read once in initViews. A change after the views exist is not
     * shown, because nothing rebinds.
     */
    private AppRebateInfo rebateBean;

    @Override
    public int getLayoutId() {
        return R.layout.lion_fragment_game_rebate_detail;
    }

    @Override
    public void initViews(View pageView) {
        titleText = (TextView) pageView.findViewById(R.id.fragment_game_rebate_detail_title);
        contentText = (TextView) pageView.findViewById(R.id.fragment_game_rebate_detail_content);
        limitChargeText = (TextView) pageView.findViewById(R.id.fragment_game_rebate_detail_limit_charge);
        activityTimeText = (TextView) pageView.findViewById(R.id.fragment_game_rebate_detail_activity_time);
        takeWayText = (TextView) pageView.findViewById(R.id.fragment_game_rebate_detail_take_way);
        takeTimeText = (TextView) pageView.findViewById(R.id.fragment_game_rebate_detail_take_time);
        getButton = (TextView) pageView.findViewById(R.id.fragment_game_rebate_detail_get);
        getLayout = (ViewGroup) pageView.findViewById(R.id.fragment_game_rebate_detail_get_layout);

        // Binding happens here, after every findViewById, because bindRebate writes to all of
        // these views.
        bindRebate(rebateBean);
    }

    @Override
    public void releaseViews() {
    }

    private void bindRebate(AppRebateInfo rebateBean) {
        // A null bean leaves every view as inflated from the layout and attaches no click listener
        // to the button.
        if (rebateBean == null) {
            return;
        }
        // 设置活动标题
        titleText.setText(rebateBean.title);
        // 设置详情
        contentText.setText(Html.fromHtml(rebateBean.content));
        // 设置限制充值
        limitChargeText.setText(Html.fromHtml(activity.getResources().getString(R.string.lion_text_rebate_limit_charge,
                rebateBean.limitCharge)));
        // 设置活动有效时间
        if (!this.rebateBean.isForever()) {
            // Shows the start and end timestamps formatted by DateUtils. The visibility rule below
            // hides this row when either time is 0 or less.
            activityTimeText.setText(String.format(activity.getResources().getString(R.string.lion_text_rebate_activity_time),
                    DateUtils.formatDate(rebateBean.startTime), DateUtils.formatDate(rebateBean.endTime)));
        } else {
            // A forever rebate shows fixed text instead of a date range.
            activityTimeText.setText(activity.getResources().getString(R.string.lion_text_rebate_activity_forever));
        }
        // 设置领取方式
        takeWayText
                .setText(String.format(activity.getResources().getString(R.string.lion_text_rebate_activity_take_way),
                        rebateBean.takeWay));
        // 设置领取时间
        takeTimeText.setText(Html.fromHtml(activity.getResources().getString(R.string.lion_text_rebate_limit_take_time,
                rebateBean.takeTime)));

        // Each row shows only when its value is present: limitCharge above 0, start and end times
        // both above 0 or the rebate forever, take-way and take-time non-empty. A forever rebate
        // with zero times still shows the forever text.
        limitChargeText.setVisibility(rebateBean.limitCharge > 0 ? View.VISIBLE : View.GONE);
        activityTimeText
                .setVisibility(rebateBean.isForever() || (rebateBean.startTime > 0 && rebateBean.endTime > 0)
                        ? View.VISIBLE : View.GONE);
        takeWayText.setVisibility(!TextUtils.isEmpty(rebateBean.takeWay) ? View.VISIBLE : View.GONE);
        takeTimeText.setVisibility(!TextUtils.isEmpty(rebateBean.takeTime) ? View.VISIBLE : View.GONE);

        // applyType 0 hides the button area up front. The state switch below still runs, so it may
        // set text or the disabled style on the already hidden button. updateGetButton also hides
        // it again through its default branch.
        if (rebateBean.applyType == 0) {
            getButton.setVisibility(View.GONE);
            getLayout.setVisibility(View.GONE);
        }
        // 按钮事件也不同
        switch (rebateBean.state) {
            // State 0: the button shows the disabled style with the text "not started" and cannot
            // be clicked.
            case 0:
                // 禁用
                TextStyleUtils.setDisabledStyle(getButton, activity);
                getButton.setText("未开启");
                getButton.setEnabled(false);
                break;
            // Only state 1 attaches a click handler, through updateGetButton. Any state other than
            // 0, 1 or 2 leaves the button as it is.
            case 1:
                // 开启
                updateGetButton();
                break;
            case 2:
                // 禁用
                TextStyleUtils.setDisabledStyle(getButton, activity);
                getButton.setEnabled(false);
                getButton.setText("已结束");
                break;
            default:
                break;
        }
    }

    /**
     * 更新按钮
     */
    private void updateGetButton() {
        // applyType picks the action. Types 1 and 2 both open the apply screen, and type 3
        // contacts customer service. Any other value, including 0, hides the button and its
        // layout.
        switch (this.rebateBean.applyType) {
            default:
                getButton.setVisibility(View.GONE);
                getLayout.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                getButton.setText(R.string.lion_text_apply_rebate);
                getButton.setOnClickListener(new RebateApplyClickListener(this));
                break;
            case 3:
                getButton.setText(R.string.lion_text_customer_rebate);
                getButton.setOnClickListener(new CustomerServiceClickListener(this));
                break;
        }
    }

    /**
     * Must be called before initViews runs, because binding happens only once, inside initViews.
     */
    public void setRebate(AppRebateInfo rebateInfo) {
        this.rebateBean = rebateInfo;
    }

    /**
     * getActivity, getRebateActivity and getDetailActivity all return the same activity field,
     * which each listener uses as its Context.
     */
    public static Activity getActivity(GameRebateDetailFragment fragment) {
        return fragment.activity;
    }

    public static Activity getRebateActivity(GameRebateDetailFragment fragment) {
        return fragment.activity;
    }

    public static Activity getDetailActivity(GameRebateDetailFragment fragment) {
        return fragment.activity;
    }

    /**
     * Lets RebateApplyClickListener pass the bound bean on to the apply screen.
     */
    public static AppRebateInfo getRebateBean(GameRebateDetailFragment fragment) {
        return fragment.rebateBean;
    }
}
