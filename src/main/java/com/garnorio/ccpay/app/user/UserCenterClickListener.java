package com.garnorio.ccpay.app.user;

import android.content.Context;
import android.view.View;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.utils.ActivityNavigator;
import com.garnorio.ccpay.utils.navigation.AntiAddictSystemNavigator;

/**
 * Opens the page of a user-centre tile by its id.
 */
class UserCenterClickListener implements View.OnClickListener {

    final UserCenterActivity activity;

    public UserCenterClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context context = activity;
        int id = v.getId();
        if (id == R.id.lion_activity_user_center_coupon) {
            AntiAddictSystemNavigator.openMyCoupon(context);
        } else if (id == R.id.lion_activity_user_center_get_coupon) {
            AntiAddictSystemNavigator.openCouponPage(context);
        } else if (id == R.id.lion_activity_user_center_gift) {
            ActivityNavigator.openMyGift(context);
        } else if (id == R.id.lion_activity_user_center_activity) {
            ActivityNavigator.startActivityAndRebateActivity(context);
        } else if (id == R.id.lion_activity_user_center_change) {
            AntiAddictSystemNavigator.openChangeLog(context);
        } else if (id == R.id.lion_activity_user_center_welfare_card) {
            AntiAddictSystemNavigator.startWelfareCardActivity(context);
        } else if (id == R.id.lion_activity_user_center_message) {
            AntiAddictSystemNavigator.openMessage(context);
        } else if (id == R.id.lion_activity_user_center_help) {
            AntiAddictSystemNavigator.openHelp(context);
        } else if (id == R.id.lion_activity_user_center_real_name) {
            AntiAddictSystemNavigator.openOverseasAuth(context, false);
        }
    }
}
