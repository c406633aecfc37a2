/*
 * Fills rebate rows from AppRebateInfo items with a title, HTML content, a status label and an
 * action button. The button's text, colours, background and click action depend on the rebate's
 * state and, for started rebates, its status. A button tap goes to GameRebateActionListener with
 * an action code, while a tap elsewhere on the row opens the rebate detail through
 * GameRebateClickListener. Each bind installs fresh listeners, so they refer to the item currently
 * shown.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.bean.AppRebateInfo;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.pay.sdk.welfare.R;

import java.util.List;

public class GameRebateAdapter extends BaseListAdapter {

    public GameRebateAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View newView(Context context, int position, View convertView) {
        return ViewUtils.inflate(mContext, R.layout.lion_item_game_rebate);
    }

    @Override
    public void bindView(Context context, int position, View convertView) {
        AppRebateInfo appRebateInfo = (AppRebateInfo) items.get(position);
        TextView rebateTitle = (TextView) convertView.findViewById(R.id.lion_item_game_rebate_title);
        TextView rebateContent = (TextView) convertView.findViewById(R.id.lion_item_game_rebate_content);
        TextView rebateAction = (TextView) convertView.findViewById(R.id.lion_item_game_rebate_btn);
        TextView rebateStatus = (TextView) convertView.findViewById(R.id.lion_item_game_rebate_status);

        rebateTitle.setText(appRebateInfo.title);
        // content is parsed as HTML, so tags in it render as formatting rather than as literal
        // text.
        rebateContent.setText(Html.fromHtml(appRebateInfo.content));
        // The status label shows only when status is 0, independently of the state switch below.
        if (appRebateInfo.status == 0) {
            rebateStatus.setVisibility(View.VISIBLE);
        } else {
            rebateStatus.setVisibility(View.GONE);
        }
        // state 0 is not started, 1 started and 2 ended; only for 1 does status further choose
        // between applying, contacting customer service and viewing detail.
        switch (appRebateInfo.state) {
            // 未开始
            case 0:
                // Not started: grey text on a light background with action 0, so the tap still
                // opens the rebate detail through the listener's default branch.
                rebateAction.setText(R.string.lion_text_un_open);
                rebateAction.setTextColor(getContext().getResources().getColor(R.color.lion_common_text_gray));
                rebateAction.setBackgroundResource(R.drawable.lion_shape_common_circle_eeeeee);
                // 设置点击事件
                setActionListener(rebateAction, getContext(), appRebateInfo, 0);
                break;
            // 已开始
            case 1:
                // Within a started rebate, status decides the button; for example status 3 gives
                // the customer-service button and action 3.
                switch (appRebateInfo.status) {
                    // 未申请
                    case 1:
                    case 2:
                        // Statuses 1 and 2 share the red apply button, which passes action 1 to
                        // open the claim screen.
                        rebateAction.setBackgroundResource(R.drawable.lion_common_circle_red_selector);
                        rebateAction.setTextColor(getContext().getResources().getColor(R.color.lion_common_white));
                        rebateAction.setText(R.string.lion_text_apply_rebate);
                        setActionListener(rebateAction, getContext(), appRebateInfo, 1);
                        break;
                    case 3:
                        // Action 3 sends the tap to QQ copying or customer service, chosen by the
                        // floating-message config in the listener.
                        rebateAction.setBackgroundResource(R.drawable.lion_common_circle_red_selector);
                        rebateAction.setTextColor(getContext().getResources().getColor(R.color.lion_common_white));
                        rebateAction.setText(R.string.lion_text_customer_rebate);
                        // 设置点击事件
                        setActionListener(rebateAction, getContext(), appRebateInfo, 3);
                        break;
                    // 其他状态跳转详情
                    default:
                        // Any other status shows a check-detail button with action 0, which opens
                        // the rebate detail.
                        rebateAction.setTextColor(getContext().getResources().getColor(R.color.lion_common_basic_red));
                        rebateAction.setBackgroundResource(R.drawable.lion_shape_common_circle_eeeeee);
                        rebateAction.setText(R.string.lion_text_check_detail);
                        // 设置点击事件
                        setActionListener(rebateAction, getContext(), appRebateInfo, 0);
                        break;
                }
                break;
            // 已结束
            case 2:
                rebateAction.setTextColor(getContext().getResources().getColor(R.color.lion_common_text_gray));
                rebateAction.setBackgroundResource(R.drawable.lion_shape_common_circle_eeeeee);
                // Ended: grey text with action 0, so tapping still opens the detail.
                rebateAction.setText(R.string.lion_text_find_activity_end);
                // 设置点击事件
                setActionListener(rebateAction, getContext(), appRebateInfo, 0);
                break;
        }

        // 设置点击事件
        convertView.setOnClickListener(new GameRebateClickListener(this, appRebateInfo));


    }

    // 设置按钮事件
    private void setActionListener(View actionBtn, Context context, AppRebateInfo appRebateInfo, int action) {
        // Installs a new GameRebateActionListener on the button each bind; for example, state 1
        // with status 2 passes action 1 here.
        actionBtn.setOnClickListener(new GameRebateActionListener(this, action, context, appRebateInfo));
    }
}
