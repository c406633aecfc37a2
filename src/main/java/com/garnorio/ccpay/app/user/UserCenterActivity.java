package com.garnorio.ccpay.app.user;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.bean.AccountBean;
import com.garnorio.ccpay.bean.EntityAuthBean;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.request.ProfileRequest;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.sdk.event.UserProfileHub;
import com.garnorio.ccpay.sdk.event.UserProfileListener;
import com.garnorio.ccpay.view.item.UserInfoView;

import android.view.View;

/**
 * 用户中心 (the floating icon's page once logged in): the account row (opens the user info page
 * with the profile), the tiles (coupons, gifts, activities, wallet records, money-saving card,
 * messages, help, and the overseas real-name page for overseas users), customer service and
 * welfare. The profile arrives through UserProfileHub.
 */
public class UserCenterActivity extends BaseTitleFragmentActivity implements UserProfileListener {

    private static final int[] ITEM_IDS = {
            R.id.lion_activity_user_center_coupon, R.id.lion_activity_user_center_get_coupon,
            R.id.lion_activity_user_center_gift, R.id.lion_activity_user_center_activity,
            R.id.lion_activity_user_center_change, R.id.lion_activity_user_center_welfare_card,
            R.id.lion_activity_user_center_message, R.id.lion_activity_user_center_help,
            R.id.lion_activity_user_center_real_name};

    private UserInfoView infoView;

    @Override
    public int getLayoutId() {
        return R.layout.lion_activity_user_center;
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {
        infoView = (UserInfoView) findViewById(R.id.lion_activity_user_center_info);
        UserCenterClickListener listener = new UserCenterClickListener(this);
        for (int id : ITEM_IDS) {
            findViewById(id).setOnClickListener(listener);
        }
        EntityAuthBean authBean = SDK.getInstance().getEntityAuthBean();
        if (authBean != null && authBean.overseas) {
            findViewById(R.id.lion_activity_user_center_real_name).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        setTitle(R.string.lion_text_user_center);
        infoView.setDesc(SDK.getInstance().getUserName());
        UserProfileHub.getInstance().addListener(this);
        new ProfileRequest(mContext, true, new EmptyRequestListener()).postRequest();
    }

    @Override
    public void onUserCenterProfile(AccountBean profile) {
        if (infoView == null) {
            return;
        }
        infoView.setUserBean(profile);
        infoView.setDesc(profile.nickName != null && profile.nickName.length() > 0 ? profile.nickName : profile.userName);
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
        UserProfileHub.getInstance().removeListener(this);
        infoView = null;
    }
}
