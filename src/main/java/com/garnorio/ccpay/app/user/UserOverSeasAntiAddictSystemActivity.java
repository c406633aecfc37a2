/*
 * Shows the overseas real-name verification page in one of three layouts, chosen from a copy of
 * the SDK's auth bean: already verified, under review, or not verified. initConfig builds that
 * copy and the showUserAuth flag, and getLayoutId, getAuthLayoutId, initViews and loadData all
 * read them. When the verification form is not to be shown, loadData posts an AuthRequestTask with
 * a status listener. The public static methods give the listener classes access to the private
 * layouts and to hideLoading and refreshLayout.
 */
package com.garnorio.ccpay.app.user;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.app.base.BaseLoadingFragmentActivity;
import com.garnorio.ccpay.bean.EntityAuthBean;
import com.garnorio.ccpay.request.AuthRequestTask;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.widget.UserAuthAntiAddictSystemAuthingLayout;
import com.garnorio.ccpay.widget.UserAuthOverSeasAntiAddictSystemAlreadyLayout;
import com.garnorio.ccpay.widget.UserAuthOverSeasContentLayout;

/**
 * 描述：用户实名认证页面
 */
public class UserOverSeasAntiAddictSystemActivity extends BaseLoadingFragmentActivity {

    /**
     * 是否为修改认证
     */
    private boolean isModifyAuth;

    /**
     * 存放后台认证信息的bean
     */
    private EntityAuthBean authBean;

    /**
     * 是否显示用户认证界面 true 显示  false隐藏
     */
    private boolean showUserAuth;

    /**
     * 未认证的内容布局
     */
    private UserAuthOverSeasContentLayout contentLayout;

    /**
     * 已认证的布局
     */
    private UserAuthOverSeasAntiAddictSystemAlreadyLayout alreadyLayout;

    /**
     * 审核中的布局
     */
    private UserAuthAntiAddictSystemAuthingLayout authingLayout;

    @Override
    public int getLayoutId() {
        // hasAuth is tested first, so a bean that reports both verified and under review picks the
        // verified layout. A null bean falls through to the content layout.
        if (authBean != null && authBean.hasAuth()) {
            // 已认证
            return R.layout.lion_layout_user_overseas_anti_addict_system_already;
        } else if (authBean != null && authBean.isAuthing()) {
            // 认证中
            return R.layout.lion_layout_user_anti_addict_system_authing;
        } else {
            // 未认证
            return R.layout.lion_layout_user_overseas_anti_addict_system_content;
        }
    }

    @Override
    public void initViews() {
        // 未认证
        contentLayout = findViewById(R.id.lion_layout_user_overseas_anti_addict_system_content);
        // A view that is absent from the inflated layout comes back null from findViewById, so
        // each lookup is guarded before use.
        if (contentLayout != null) {
            contentLayout.setSdkAuthenticationListener(new OverSeasSdkAuthenticationListener(this));
        }

        // 显示去认证的按钮
        TextView submitView = findViewById(R.id.lion_layout_user_anti_addict_system_content_submit);
        // The submit button is wired only while the verification form is meant to be shown.
        if (showUserAuth && submitView != null) {
            submitView.setOnClickListener(new OverSeasSubmitClickListener(this));
        }

        // 已认证
        alreadyLayout = findViewById(R.id.lion_layout_user_overseas_anti_addict_system_already);

        // 认证中
        authingLayout = findViewById(R.id.lion_layout_user_anti_addict_system_authing);


    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initConfig() {
        super.initConfig();
        Intent intent = getIntent();
        isModifyAuth = intent.getBooleanExtra("is_modify_auth", false);
        EntityAuthBean userAuthBean = SDK.getInstance().getEntityAuthBean();
        if (userAuthBean != null) {
            // The status is changed on a new object, so the assignment below leaves the SDK's own
            // bean's field untouched.
            authBean = new EntityAuthBean(userAuthBean);
            if (isModifyAuth) {
                // In modify mode the status is forced to "no_auth" before showUserAuth is computed
                // from the bean.
                authBean.userAuthStatus = "no_auth";
            }
        }
        // With no bean at all, the verification form is shown.
        showUserAuth = authBean == null || authBean.showUserAuth();
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getString(R.string.lion_text_anti_addict_system_real_name_overseas));
    }

    @Override
    public void loadData(Context context) {
        super.loadData(context);
        // The server status is requested only when the form is hidden; the loading indicator stays
        // up until the listener reaches callHideLoading.
        if (!showUserAuth) {
            showLoading();
            new AuthRequestTask(mContext, new OverSeasAuthStatusListener(this)).postRequest();
        }
    }

    @Override
    public int getAuthLayoutId() {
        // Returns a view id, not a layout; the same hasAuth-before-isAuthing order as getLayoutId
        // applies, and 0 is returned for an unverified user or a null bean.
        if (authBean != null && authBean.hasAuth()) {
            return R.id.lion_layout_user_anti_addict_system_already;
        } else if (authBean != null && authBean.isAuthing()) {
            return R.id.lion_layout_user_anti_addict_system_authing;
        } else {
            return 0;
        }
    }

    // 供监听器访问页面的布局与加载状态
    public static UserAuthAntiAddictSystemAuthingLayout getAuthingLayout(UserOverSeasAntiAddictSystemActivity activity) {
        return activity.authingLayout;
    }

    public static void callHideLoading(UserOverSeasAntiAddictSystemActivity activity) {
        activity.hideLoading();
    }

    public static UserAuthOverSeasAntiAddictSystemAlreadyLayout getAlreadyLayout(UserOverSeasAntiAddictSystemActivity activity) {
        return activity.alreadyLayout;
    }

    public static UserAuthOverSeasContentLayout getContentLayout(UserOverSeasAntiAddictSystemActivity activity) {
        return activity.contentLayout;
    }

    public static void callRefreshLayout(UserOverSeasAntiAddictSystemActivity activity) {
        activity.refreshLayout();
    }
}
