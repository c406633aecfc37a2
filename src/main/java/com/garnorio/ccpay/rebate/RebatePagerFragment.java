/*
 * Tab host for the rebate pages. initViews builds a notice line from the rebate customer config. A
 * non-QQ config gets a sentence with a clickable red service name. A QQ config gets formatted text
 * that copies the QQ number, or the gzh key when one is set, on click. loadData requests the tab
 * flags through FlagListRequest, and RebateTabsCallback uses the static helpers to add the tab
 * fragments, select one and show the content or the failure view. addFragments is empty, so tabs
 * exist only after that callback runs.
 */
package com.garnorio.ccpay.rebate;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.adapter.FragmentListAdapter;
import com.garnorio.ccpay.bean.CustomerConfBean;
import com.garnorio.ccpay.page.base.BaseFragment;
import com.garnorio.ccpay.page.base.TabPagerFragment;
import com.garnorio.ccpay.request.ConfigLoadRequest;
import com.garnorio.ccpay.request.FlagListRequest;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.preferences.UserPreferences;
import com.garnorio.ccpay.widget.tab.TabWidget;
import com.garnorio.pay.sdk.welfare.R;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 返利页
 *
 */
public class RebatePagerFragment extends TabPagerFragment {

    private TextView noticeText;

    @Override
    public int getLayoutId() {
        return R.layout.lion_fragment_rebate_pager;
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);

        noticeText = (TextView) v.findViewById(R.id.layout_notice_text);
        // Clears any left, top, right or bottom drawables the layout gives the notice text.
        noticeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        CustomerConfBean rebateInfo = UserPreferences.getInstance().getFloatingMsgConfig("SDK_返利");
        // Only the non-QQ branch makes the text clickable through spans. The QQ branch uses a
        // click listener on the whole view instead.
        if (!rebateInfo.isQqService()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("充值返利是示例平台及游戏厂商回馈玩家们的支持，所推出的福利，如有返利相关的问题，请点击联系示例平台客服（");
            SpannableString nameString = new SpannableString(rebateInfo.name);
            // The link span and the color span both cover the full name, from 0 to its length, so
            // the entire name is clickable and red.
            nameString.setSpan(new RebatePagerUrlSpan(this, rebateInfo), 0, nameString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            nameString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.lion_common_basic_red)), 0, nameString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(nameString);
            builder.append("）咨询哦~");
            noticeText.setText(builder);
            noticeText.setTextColor(activity.getResources().getColor(R.color.lion_common_text_gray));
            // LinkMovementMethod is required for the ClickableSpan to receive taps. Without it the
            // name only looks like a link.
            noticeText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Starts from the QQ number. When a gzh key is set it replaces the number entirely, so
            // the text shown and copied is the gzh key.
            StringBuilder builder = new StringBuilder(ConfigLoadRequest.getQQ(activity));
            if (!TextUtils.isEmpty(ConfigLoadRequest.getGzhKey(activity))) {
                builder.delete(0, builder.length());
                builder.append(ConfigLoadRequest.getGzhKey(activity));
            }

            noticeText.setText(Html.fromHtml(getString(R.string.lion_toast_text_game_bt_acquired, builder.toString())));
            // The listener keeps the same builder, so it copies exactly the text chosen above.
            noticeText.setOnClickListener(new TextCopyClickListener(this, builder));
        }
    }


    @Override
    public void loadData(Context context) {
        super.loadData(context);
        // The tabs come from this request, keyed by the SDK app id. RebateTabsCallback adds the
        // fragments and switches the view state.
        new FlagListRequest(context, SDK.getInstance().getAppId(), new RebateTabsCallback(this)).postRequest();
    }

    @Override
    public void releaseTabs() {

    }

    @Override
    public void addFragments() {

    }

    @Override
    public int getContainerId() {
        return R.id.lion_fragment_rebate_pager_layout;
    }

    /**
     * getActivity and getRebateActivity return the same activity field. The spans and the copy
     * listener use it as context.
     */
    public static Activity getActivity(RebatePagerFragment fragment) {
        return fragment.activity;
    }

    public static Activity getRebateActivity(RebatePagerFragment fragment) {
        return fragment.activity;
    }

    public static FragmentListAdapter getFragmentAdapter(RebatePagerFragment fragment) {
        return fragment.pagerAdapter;
    }

    public static void showPagerLoadFail(RebatePagerFragment fragment) {
        fragment.showLoadFailView();
    }

    public static TabWidget getTabWidget(RebatePagerFragment fragment) {
        return fragment.tabWidget;
    }

    public static ViewPager getViewPager(RebatePagerFragment fragment) {
        return fragment.viewPager;
    }

    public static List getFragmentList(RebatePagerFragment fragment) {
        return fragment.fragmentList;
    }

    public static void showPagerContent(RebatePagerFragment fragment) {
        fragment.showContentView();
    }

    public static void selectFragment(RebatePagerFragment fragment, int index) {
        fragment.setCurrentFragment(index);
    }

    public static void addPagerFragment(RebatePagerFragment fragment, BaseFragment child) {
        fragment.addFragment(child);
    }

    /**
     * Names RebateTabsCallback uses.
     */
    public static void reloadData(RebatePagerFragment fragment) {
        // reloadData shows the load-failure view.
        showPagerLoadFail(fragment);
    }

    public static void addFragment(RebatePagerFragment fragment, BaseFragment child) {
        addPagerFragment(fragment, child);
    }

    /**
     * Despite its name, this returns the pager's FragmentListAdapter, the same object
     * getFragmentAdapter returns.
     */
    public static FragmentListAdapter getRebateBean(RebatePagerFragment fragment) {
        return getFragmentAdapter(fragment);
    }

    public static ViewPager getPager(RebatePagerFragment fragment) {
        return getViewPager(fragment);
    }

    public static void setCurrentTab(RebatePagerFragment fragment, int index) {
        selectFragment(fragment, index);
    }

    /**
     * refreshPager switches to the content view. It does not notify the adapter.
     */
    public static void refreshPager(RebatePagerFragment fragment) {
        showPagerContent(fragment);
    }
}
