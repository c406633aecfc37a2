/*
 * User-center item that holds an AccountBean, exposes it through the static getUserBean accessor,
 * and clears its click listener when the activity is destroyed.
 */
package com.garnorio.ccpay.view.item;

import android.content.Context;
import android.util.AttributeSet;

import com.garnorio.ccpay.bean.AccountBean;

public class UserInfoView extends UserItemView {

    public UserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 注册点击事件
        setOnClickListener(new UserInfoClickListener(this));
    }

    private AccountBean userBean;

    /**
     * Returns null until setUserBean has been called.
     */
    public static AccountBean getUserBean(UserInfoView userInfoView) {
        return userInfoView.userBean;
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        setOnClickListener(null);
    }

    public void setUserBean(AccountBean userBean) {
        this.userBean = userBean;
    }
}
