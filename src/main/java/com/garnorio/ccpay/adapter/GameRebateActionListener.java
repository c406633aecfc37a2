/*
 * Handles taps on a rebate row's action button, choosing the behaviour by the action code
 * GameRebateAdapter passes in: 3 reaches customer service, 1 or 2 opens the claim screen, and
 * anything else opens the rebate detail.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.view.View;

import com.garnorio.ccpay.bean.AppRebateInfo;
import com.garnorio.ccpay.bean.CustomerConfBean;
import com.garnorio.ccpay.utils.ActivityNavigator;
import com.garnorio.ccpay.utils.QqCopyUtils;
import com.garnorio.ccpay.utils.preferences.UserPreferences;

class GameRebateActionListener implements View.OnClickListener {

    final GameRebateAdapter owner;
    /**
     * Action code fixed at construction; GameRebateAdapter passes 0, 1 or 3, so 0 lands in the
     * default branch.
     */
    final int action;
    final Context context;
    final AppRebateInfo rebateInfo;

    public GameRebateActionListener(GameRebateAdapter owner, int action, Context context, AppRebateInfo rebateInfo) {
        this.owner = owner;
        this.action = action;
        this.context = context;
        this.rebateInfo = rebateInfo;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 3:
                // A fixed config key selects the customer setting. When it is enabled the QQ
                // number is copied; otherwise the config opens customer service itself.
                CustomerConfBean confBean = UserPreferences.getInstance()
                        .getFloatingMsgConfig("SDK_\u8fd4\u5229");
                if (confBean.isEnabled()) {
                    // 复制qq号
                    QqCopyUtils.copyQqNumber(owner.getContext());
                } else {
                    confBean.openCustomer(context);
                }
                break;
            case 1:
            case 2:
                // 打开返利领取界面
                ActivityNavigator.openGameRebateWithData(context, rebateInfo, 1);
                break;
            default:
                ActivityNavigator.openRebateDetail(owner.getContext(), rebateInfo);
                break;
        }
    }
}
