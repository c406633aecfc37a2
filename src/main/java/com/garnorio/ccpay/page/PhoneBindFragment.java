/*
 * Screen for one-tap phone binding. initViews shows the stored phone masked, a title, the protocol
 * text with tappable links, a privacy check and two buttons. The check flips the agreed flag
 * through PrivacyCheckClickListener. The bind button calls bindPhone, which hands an
 * AuthBindRunnable to checkAgreement. That method posts the action to the SDK handler when the
 * user has agreed, and otherwise shows the user agreement dialog. The static getters give the
 * helper classes in this package the inherited activity field.
 */
package com.garnorio.ccpay.page;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.page.base.LoadingFragment;
import com.garnorio.ccpay.sdk.CCPaySdkOL;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.text.LinkMovement;
import com.garnorio.ccpay.utils.HandlerUtils;
import com.garnorio.ccpay.utils.preferences.ShanyanBindPreferences;
import com.garnorio.ccpay.utils.shanyan.ShanyanHelper;
import com.garnorio.ccpay.widget.TextLinkBuilder;

/**
 * 手机号一键绑定
 */
public class PhoneBindFragment extends LoadingFragment {
    // 协议选择
    private ImageView privacyCheck;
    // 绑定手机的标题
    private String title;
    // 是否同意协议
    private boolean agreed = false;

    // 供各回调类获取宿主Activity
    public static Activity getActivity(PhoneBindFragment fragment) {
        // Every static get...Activity method in this class returns the same inherited activity
        // field, so any one of them can stand in for another.
        return fragment.activity;
    }

    public static Activity getServiceActivity(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getPrivacyActivity(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getOtherWayActivity(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getAuthBindActivity(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getAuthRequestActivity(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getAuthLoadingActivity(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getAuthSuccessActivity(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getAuthFailureActivity(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getAuthFinishActivity(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getTokenActivity(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getTokenFailureActivity(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getAgreementActivity(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getAgreementCancelActivity(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    /** 点击绑定手机号 */
    public void bindPhone() {
        // 显示协议弹框，同意则一键绑定，不同意则不执行
        checkAgreement(new AuthBindRunnable(this));
    }

    @Override
    public void releaseViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_fragment_sy_auth_bind;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViews(View rootView) {
        // The phone, the protocol name, the description and the URL are read from
        // ShanyanBindPreferences each time the views are built.
        String phone = ShanyanBindPreferences.getInstance().getShanyanPhone();
        ShanyanBindPreferences.getInstance().getShanyanPhoneOperator();
        String privacyName = ShanyanBindPreferences.getInstance().getShanyanProtocolName();
        String privacyTips = ShanyanBindPreferences.getInstance().getShanyanProtocolDesc();
        String privacyUrl = ShanyanBindPreferences.getInstance().getShanyanProtocolUrl();

        TextView phoneView = rootView.findViewById(R.id.fragment_sy_auth_bind_phone);
        if (!TextUtils.isEmpty(phone)) {
            // The phone keeps its first three characters and everything from index 7 on, with four
            // stars between them, so 12345678901 becomes 123****8901.
            String phoneStr = phone.substring(0, 3) + "****" + phone.substring(7);
            phoneView.setText(phoneStr);
        }
        TextView titleView = rootView.findViewById(R.id.fragment_sy_auth_bind_title);
        // title is read only here, so setTitle or setTipsText takes effect only if called before
        // the views are built. Otherwise the default bind tips string is shown.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText(getString(R.string.lion_bind_phone_tips));
        }
        // 隐私协议处理
        TextView servicePrivacy = rootView.findViewById(R.id.fragment_sy_auth_bind_service);
        servicePrivacy.setText(privacyTips);
        privacyCheck = rootView.findViewById(R.id.fragment_sy_auth_bind_privacy_check);
        // The check view's selected state is the only thing that sets the agreed flag.
        privacyCheck.setOnClickListener(new PrivacyCheckClickListener(this));
        TextView privacyPolicy = rootView.findViewById(R.id.fragment_sy_auth_bind_privacy);
        // LinkMovement makes the link spans clickable, and the transparent highlight keeps a
        // pressed link from being tinted.
        privacyPolicy.setMovementMethod(LinkMovement.getInstance());
        privacyPolicy.setHighlightColor(activity.getResources().getColor(R.color.lion_common_transparent));
        // The builder receives the protocol name and three link listeners: one for the stored
        // protocol URL, one for the service terms and one for the privacy policy.
        privacyPolicy.setText(TextLinkBuilder.build(
                privacyName,
                new ServiceLinkListener(this, privacyName, privacyUrl),
                new ServiceAgreementListener(this),
                new PrivacyPolicyListener(this)
        ));
        // 点击其他方式绑定手机号码
        rootView.findViewById(R.id.fragment_sy_auth_bind_other_way)
                .setOnClickListener(new OtherWayClickListener(this));
        // 绑定
        rootView.findViewById(R.id.fragment_sy_auth_bind_btn).setOnClickListener(new BindButtonClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** 设置绑定用户标题*/
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gives package helpers the check view, which stays null until initViews has run.
     */
    public static ImageView getPrivacyCheck(PhoneBindFragment fragment) {
        return fragment.privacyCheck;
    }

    /**
     * Returns the value it stores, so a caller can use it inline.
     */
    public static boolean setAgreed(PhoneBindFragment fragment, boolean agreed) {
        fragment.agreed = agreed;
        return agreed;
    }

    /**
     * Returns agreed as it stood when called. It is false whenever the agreement dialog was shown,
     * even if the user then accepts.
     */
    public boolean checkAgreement(Runnable runnable) {
        if (!agreed) {
            // The dialog receives the action wrapped in a SelectAndCallbackRunnable as its first
            // action and an EmptyRunnable as its second.
            ShanyanHelper.showUserAgreementDialog(activity,
                    new SelectAndCallbackRunnable(this, runnable),
                    new EmptyRunnable(this));
        } else {
            if (runnable != null) {
                // When the user has agreed, a non-null action is posted to the SDK handler instead
                // of being run inline; a null action is skipped.
                HandlerUtils.postRunnable(CCPaySdkOL.getHandler(), runnable);
            }
        }
        return agreed;
    }

    /**
     * Further names the bind callbacks use for the host activity.
     */
    public static Activity getHostActivityForCodeBind(PhoneBindFragment fragment) {
        // More names for the same activity field, used by the bind callbacks.
        return fragment.activity;
    }

    public static Activity getHostActivityForErrorMessage(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityForFailToast(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityForFailureMessage(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityForLoading(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityForRequest(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityForSuccessToast(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityToFinishAfterToast(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityToFinishOnFailure(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityToFinishOnSuccess(PhoneBindFragment fragment) {
        return fragment.activity;
    }

    /**
     * Returns the same view as getPrivacyCheck.
     */
    public static ImageView getAgreeView(PhoneBindFragment fragment) {
        return fragment.privacyCheck;
    }

    /**
     * The tips text the bind activities hand in is this page's title.
     */
    public void setTipsText(String tipsText) {
        // Only stores the text as the title, so it must also arrive before initViews.
        setTitle(tipsText);
    }
}
