/*
 * Shows one rebate application, fetched by the id set through withId. loadData posts a
 * RebateDetailRequest whose DetailCallback calls applyDetail, which fills the views and picks the
 * notice, status styling and buttons from the status string. The static accessors let the
 * listener, span and callback classes in this package reach the fragment's activity and state.
 * While its view exists the fragment is registered with BackPressHub, and a back press reloads the
 * page.
 */
package com.garnorio.ccpay.rebate;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.bean.CustomerConfBean;
import com.garnorio.ccpay.bean.RebateInfo;
import com.garnorio.ccpay.sdk.callback.BackPressHub;
import com.garnorio.ccpay.sdk.callback.BackPressListener;
import com.garnorio.ccpay.request.ConfigLoadRequest;
import com.garnorio.ccpay.request.RebateDetailRequest;
import com.garnorio.ccpay.page.base.LoadingFragment;
import com.garnorio.ccpay.utils.DateUtils;
import com.garnorio.ccpay.utils.ImageLoaderHelper;
import com.garnorio.ccpay.utils.preferences.UserPreferences;
import com.garnorio.pay.sdk.welfare.R;

// 我的返利详情
public class RebateDetailFragment extends LoadingFragment implements BackPressListener {
    /**
     * Rebate id sent with the detail request. It must be set through withId before loading,
     * otherwise it stays 0.
     */
    private int mId;
    /**
     * Last bound detail, null until a response is bound. ModifyClickListener reads it through
     * getDetailFrom.
     */
    private RebateInfo detail;

    /**
     * Shared notice line. It is enabled, and so clickable, only in the audited state, where a tap
     * copies the contact text.
     */
    private TextView noticeText;

    private ImageView iconView;
    private TextView titleText;
    private TextView statusText;

    private TextView roleNameText;
    private TextView roleIdText;
    private TextView serverText;
    private TextView accountText;

    private TextView timeText;
    private TextView contactText;
    private TextView applyTimeText;

    private TextView tipText;
    private Button modifyButton;
    private View roleIdLayout;

    // Accessors used by the listener and callback classes
    public static Activity getActivity(RebateDetailFragment fragment) {
        return fragment.mActivity;
    }

    /**
     * Like getActivity, this and the five accessors below all return the same mActivity field.
     * Callers differ only in which name they use.
     */
    public static Activity getContextActivity(RebateDetailFragment fragment) {
        return fragment.mActivity;
    }

    public static Activity getCopyActivity(RebateDetailFragment fragment) {
        return fragment.mActivity;
    }

    public static Activity getTipActivity(RebateDetailFragment fragment) {
        return fragment.mActivity;
    }

    public static Activity getTextActivity(RebateDetailFragment fragment) {
        return fragment.mActivity;
    }

    public static Activity getLinkActivity(RebateDetailFragment fragment) {
        return fragment.mActivity;
    }

    public static Activity getRebateActivity(RebateDetailFragment fragment) {
        return fragment.mActivity;
    }

    @Override
    public void releaseViews() {

    }

    /**
     * Back presses reach this method only between initData and onDestroyView, while the fragment
     * is registered with BackPressHub.
     */
    @Override
    public void onBackPressed() {
        refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_fragment_rebate_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Paired with removeListener in onDestroyView, so the registration does not outlive the
        // view.
        BackPressHub.getInstance().addListener(this);
    }

    @Override
    public void initViews(View view) {
        noticeText = (TextView) view.findViewById(R.id.layout_notice_text);
        iconView = (ImageView) view.findViewById(R.id.fragment_rebate_detail_icon);
        titleText = (TextView) view.findViewById(R.id.fragment_rebate_detail_title);
        statusText = (TextView) view.findViewById(R.id.fragment_rebate_detail_status);

        roleNameText = (TextView) view.findViewById(R.id.fragment_rebate_detail_role_name);
        roleIdText = (TextView) view.findViewById(R.id.fragment_rebate_detail_role_id);
        serverText = (TextView) view.findViewById(R.id.fragment_rebate_detail_server);
        accountText = (TextView) view.findViewById(R.id.fragment_rebate_detail_account);

        timeText = (TextView) view.findViewById(R.id.fragment_rebate_detail_time);
        contactText = (TextView) view.findViewById(R.id.fragment_rebate_detail_contact);
        applyTimeText = (TextView) view.findViewById(R.id.fragment_rebate_detail_apply_time);

        tipText = (TextView) view.findViewById(R.id.fragment_rebate_detail_tip);
        modifyButton = (Button) view.findViewById(R.id.fragment_rebate_detail_modify);
        roleIdLayout = view.findViewById(R.id.fragment_rebate_detail_role_id_layout);
        // The listener is set once here. bindDetail decides the button's visibility, showing it
        // only for rejected rebates.
        modifyButton.setOnClickListener(new ModifyClickListener(this));
    }

    @Override
    public void loadData(Context context) {
        super.loadData(context);
        // mId must already be set through withId. The result comes back through DetailCallback
        // into applyDetail.
        new RebateDetailRequest(mActivity, mId,
                new DetailCallback(RebateDetailFragment.this)).postRequest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BackPressHub.getInstance().removeListener(this);
    }

    public static RebateInfo getDetailFrom(RebateDetailFragment fragment) {
        return fragment.detail;
    }

    public static void handleLoadFailure(RebateDetailFragment fragment) {
        fragment.showLoadFail();
    }

    public static void handleLoadSuccess(RebateDetailFragment fragment) {
        fragment.hideLoading();
    }

    /**
     * Stores the detail even when it is null, but fills the views only for a non-null one. A null
     * response therefore clears detail and leaves the earlier text on screen.
     */
    private void bindDetail(RebateInfo detail) {
        this.detail = detail;
        if (detail != null) {
            ImageLoaderHelper.displayImage(detail.icon, iconView, ImageLoaderHelper.getDefaultRoundedOptions());
            titleText.setText(detail.title);

            roleNameText.setText(detail.roleName);
            roleIdText.setText(detail.roleId);
            serverText.setText(detail.serverName);
            accountText.setText(detail.account);
            contactText.setText(detail.contact);

            // A non-zero time is shown as a single date. Zero falls back to a range: startTime and
            // endTime are each formatted and joined as "start - end".
            long time = detail.time;
            if (time != 0) {
                timeText.setText(DateUtils.formatDate(time));
            } else {
                String startTime = DateUtils.formatDate(detail.startTime);
                String endTime = DateUtils.formatDate(detail.endTime);
                timeText.setText(startTime + " - " + endTime);
            }
            applyTimeText.setText(DateUtils.formatDateTimeMinute(detail.applyTime));
            // Hides the role-id row when roleId is null or empty.
            roleIdLayout.setVisibility(TextUtils.isEmpty(detail.roleId) ? View.GONE : View.VISIBLE);

            // These resets run before the status switch, so a status matching none of the three
            // branches, or a second bind, leaves the tip and button hidden and the notice
            // disabled.
            tipText.setVisibility(View.GONE);
            modifyButton.setVisibility(View.GONE);
            noticeText.setEnabled(false);

            if ("audited".equals(detail.status)) {
                // Contact text starts as the configured QQ and is replaced by the Gzh key whenever
                // that key is non-empty. The same builder is later handed to CopyClickListener, so
                // the copied text is whatever this chooses.
                StringBuilder sb = new StringBuilder(
                        ConfigLoadRequest.getQQ(mActivity));
                if (!TextUtils.isEmpty(ConfigLoadRequest.getGzhKey(mActivity))) {
                    sb.delete(0, sb.length());
                    sb.append(ConfigLoadRequest.getGzhKey(mActivity));
                }
                CustomerConfBean confBean = UserPreferences.getInstance().getFloatingMsgConfig("SDK_返利");
                // With no floating-message config, the notice is the audited template with the
                // contact filled in. Otherwise the template gets an empty contact and every '~' is
                // stripped from it. The config's name is then appended as a red clickable link,
                // followed by a single '~'.
                if (confBean.isEmpty()) {
                    noticeText.setText(Html.fromHtml(getString(
                            R.string.lion_text_game_bt_rebate_detail_tip_audited,
                            sb.toString())));
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    String tip = getString(R.string.lion_text_game_bt_rebate_detail_tip_audited,
                            (""));
                    Spanned spanned = Html.fromHtml(tip.replace("~", ""));
                    builder.append(spanned);

                    SpannableString spannableString = new SpannableString(confBean.name);
                    // RebateUrlSpan handles the tap. LinkMovementMethod, set below, is what lets
                    // the TextView deliver clicks to the span.
                    spannableString.setSpan(new RebateUrlSpan(this, confBean), 0, spannableString.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(
                            mActivity.getResources().getColor(R.color.lion_common_basic_red)),
                            0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    builder.append(spannableString);
                    builder.append("~");

                    noticeText.setText(builder);
                    noticeText.setTextColor(mActivity.getResources().getColor(R.color.lion_common_text_gray));
                    noticeText.setMovementMethod(LinkMovementMethod.getInstance());
                }
                statusText.setTextColor(Color.parseColor("#2EE09F"));
                statusText.setText(R.string.lion_text_status_published);
                statusText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lion_ic_status_published, 0, 0);
                // In both branches the click copies sb, and the notice is enabled only here, so
                // copying works for audited rebates alone.
                noticeText.setOnClickListener(new CopyClickListener(this, sb));
                noticeText.setEnabled(true);
            } else if ("waitAudit".equals(detail.status)) {
                noticeText.setText(R.string.lion_text_game_bt_rebate_detail_tip_audit);
                statusText.setTextColor(Color.parseColor("#F7BC43"));
                statusText.setText(R.string.lion_text_status_draft);
                statusText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lion_ic_status_draft, 0, 0);
            } else if ("rejected".equals(detail.status)) {
                noticeText.setText(R.string.lion_text_game_bt_rebate_detail_tip_rejected);
                statusText.setTextColor(Color.parseColor("#A1AFB8"));
                statusText.setText(R.string.lion_text_status_rejected);
                statusText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lion_ic_status_rejected, 0, 0);

                tipText.setText(detail.rejectReason);
                tipText.setVisibility(View.VISIBLE);
                modifyButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Static entry point DetailCallback uses to reach the private bindDetail.
     */
    public static void applyDetail(RebateDetailFragment fragment, RebateInfo detail) {
        fragment.bindDetail(detail);
    }

    /**
     * Returns this so creation and id setting can be chained. Call it before loading, since
     * loadData reads mId.
     */
    public RebateDetailFragment withId(int id) {
        this.mId = id;
        return this;
    }

    public RebateInfo getDetail() {
        return detail;
    }
}
