/*
 * Shows the account held in the launching intent's "data" extra: nickname, phone, QQ and WeChat
 * bindings, and account name, each in its own item view. initViews finds the views and sets the
 * two bind views' types. It makes this activity the loading-dialog listener of the nickname, phone
 * and password items, reads the bean and fills the views through bindUserInfo. releaseViews undoes
 * the listener registration, and getUserInfoBean hands out the bean kept from initViews.
 */
package com.garnorio.ccpay.app;

import android.text.TextUtils;

import com.garnorio.ccpay.app.base.BaseLoadingFragmentActivity;
import com.garnorio.ccpay.bean.AccountBean;
import com.garnorio.ccpay.bean.AccountBindInfo;
import com.garnorio.ccpay.listener.DlgLoadingListener;
import com.garnorio.ccpay.view.item.NoticeView;
import com.garnorio.ccpay.view.item.UserInfoBindView;
import com.garnorio.ccpay.view.item.UserItemView;
import com.garnorio.pay.sdk.user.R;

import java.util.List;

public class CCPayUserInformationActivity extends BaseLoadingFragmentActivity implements DlgLoadingListener {
    
    private UserItemView nickNameView;
    private UserItemView phoneView;
    private UserItemView updatePwdView;

    private UserInfoBindView qqBindView;
    private UserInfoBindView wechatBindView;
    private AccountBean userInfo;
    private NoticeView accountView;

    @Override
    public int getLayoutId() {
        return R.layout.lion_activity_ccpay_user_info;
    }

    @Override
    public void initViews() {
        accountView = ((NoticeView) findViewById(R.id.lion_activity_ccpay_user_info_account));
        nickNameView = ((UserItemView) findViewById(R.id.lion_activity_ccpay_user_info_nick_name));
        phoneView = ((UserItemView) findViewById(R.id.lion_activity_ccpay_user_info_phone));
        updatePwdView = ((UserItemView) findViewById(R.id.lion_activity_ccpay_user_info_update_pwd));
        qqBindView = ((UserInfoBindView) findViewById(R.id.lion_activity_ccpay_user_info_qq));
        wechatBindView = ((UserInfoBindView) findViewById(R.id.lion_activity_ccpay_user_info_wechat));
        qqBindView.setType(3);
        wechatBindView.setType(2);
        // The three editable items report their loading-dialog needs to this activity;
        // releaseViews clears these same three registrations.
        nickNameView.setOnDlgLoadingAction(this);
        phoneView.setOnDlgLoadingAction(this);
        updatePwdView.setOnDlgLoadingAction(this);
        // bindUserInfo below reads fields of this bean without a null check, so the intent must
        // carry an AccountBean under "data".
        userInfo = (AccountBean) getIntent().getSerializableExtra("data");

        findViewById(R.id.lion_activity_ccpay_user_info_apply_delete).setOnClickListener(new DeleteApplyClickListener(this));
        bindUserInfo(userInfo);
    }

    @Override
    public void releaseViews() {
        // Each listener is cleared before the reference is dropped so the view no longer points
        // back at this activity; the null checks make a repeated call do nothing.
        if (nickNameView != null) {
            nickNameView.setOnDlgLoadingAction(null);
            nickNameView = null;
        }
        if (phoneView != null) {
            phoneView.setOnDlgLoadingAction(null);
            phoneView = null;
        }
        if (updatePwdView != null) {
            updatePwdView.setOnDlgLoadingAction(null);
            updatePwdView = null;
        }
    }

    @Override
    public void initData() {
        // The parent's setup runs first, then the title is set.
        super.initData();
        setTitle(R.string.lion_text_user_information);
    }

    /**
     * 加载用户信息
     */
    public void bindUserInfo(AccountBean userInfo) {
        // 昵称
        if (!TextUtils.isEmpty(userInfo.nickName)) {
            // An empty nickname leaves the view's existing text as it is, whereas phone and the
            // two bindings fall back to the unbound text.
            nickNameView.setDesc(userInfo.nickName);
        }
        // 手机
        if (!TextUtils.isEmpty(userInfo.phone)) {
            phoneView.setDesc(userInfo.phone);
        } else {
            phoneView.setDesc(getResources().getString(R.string.lion_text_unbind));
        }

        // QQ
        if (userInfo.isQqBound()) {
            // The whole bind list is walked; if several entries are QQ, each overwrites the last,
            // so the final matching entry's name is shown.
            for (AccountBindInfo accountBindInfo : (List<AccountBindInfo>) userInfo.bindList) {
                if (accountBindInfo.isQq()) {
                    qqBindView.setDesc(accountBindInfo.getName());
                }
            }
        } else {
            qqBindView.setDesc(getResources().getString(R.string.lion_text_unbind));
        }

        // 微信
        if (userInfo.isWechatBound()) {
            // Same rule as for QQ: with more than one WeChat entry, the last one's name is what
            // remains displayed.
            for (AccountBindInfo accountBindInfo : (List<AccountBindInfo>) userInfo.bindList) {
                if (accountBindInfo.isWechat()) {
                    wechatBindView.setDesc(accountBindInfo.getName());
                }
            }
        } else {
            wechatBindView.setDesc(getResources().getString(R.string.lion_text_unbind));
        }

        // 账号
        accountView.setDesc(userInfo.account);
    }

    /**
     * Static accessor for the bean stored by initViews; before initViews runs it returns null.
     */
    public static AccountBean getUserInfoBean(CCPayUserInformationActivity activity) {
        return activity.userInfo;
    }
}
