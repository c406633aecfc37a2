/*
 * Shows the user's rebate applications as a paged list. loadData requests page 1 through
 * RecordListCallback. Scrolling to the bottom requests getPage() through ListLoadCallback, guarded
 * by the loading-more flag so no new page starts until that flag is cleared. The callbacks reach
 * the fragment through the static wrappers below, several of which are aliases of the same call.
 * The header notice shows either a clickable customer-service link from the floating-message
 * config or a contact line that can be tapped.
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

import com.garnorio.ccpay.adapter.BaseListAdapter;
import com.garnorio.ccpay.adapter.MyRebateAdapter;
import com.garnorio.ccpay.bean.CustomerConfBean;
import com.garnorio.ccpay.sdk.callback.BackPressHub;
import com.garnorio.ccpay.sdk.callback.BackPressListener;
import com.garnorio.ccpay.request.ConfigLoadRequest;
import com.garnorio.ccpay.request.RebateListRequest;
import com.garnorio.ccpay.page.base.ListFooterFragment;
import com.garnorio.ccpay.utils.preferences.UserPreferences;
import com.garnorio.pay.sdk.welfare.R;

import java.util.List;

// 我的返利列表
public class RebateListFragment extends ListFooterFragment implements BackPressListener {

    // Accessors used by the listener and callback classes
    public static Activity getListActivity(RebateListFragment fragment) {
        return fragment.mActivity;
    }

    /**
     * Returns the same mActivity as getListActivity and getListContextActivity.
     */
    public static Activity getHostActivity(RebateListFragment fragment) {
        return fragment.mActivity;
    }

    public static void handleNoMore(RebateListFragment fragment) {
        fragment.showFooterNoMore();
    }

    public static void handleHideFooter(RebateListFragment fragment) {
        fragment.hideFooter();
    }

    public static void handleLoadSuccess(RebateListFragment fragment) {
        fragment.hideLoading();
    }

    public static void handleLoadFailure(RebateListFragment fragment) {
        fragment.showLoadFail();
    }

    public static void refreshList(RebateListFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    /**
     * Same call as handleHideFooter.
     */
    public static void handleFooterDone(RebateListFragment fragment) {
        fragment.hideFooter();
    }

    @Override
    public void onScrollToBottom() {
        super.onScrollToBottom();
        // The flag is set before the request, so further scroll events before the page returns
        // post nothing. Paging stays stopped until something clears the flag, for example
        // setLoading.
        if (!isLoadingMore()) {
            setLoadingMore(true);
            loadNextPage();
        }
    }

    @Override
    public void loadNextPage() {
        super.loadNextPage();
        // getPage() is read after super.loadNextPage(), so any page change the base class makes
        // there is already applied.
        new RebateListRequest(mActivity, getPage(),
                new ListLoadCallback(RebateListFragment.this)).postRequest();
    }

    /**
     * Back presses arrive only while the fragment is registered, from initData until
     * onDestroyView.
     */
    @Override
    public void onBackPressed() {
        refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_fragment_my_rebate;
    }

    @Override
    public void initData() {
        super.initData();
        // Paired with removeListener in onDestroyView, so the registration ends with the view.
        BackPressHub.getInstance().addListener(this);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        TextView noticeText = (TextView) view.findViewById(R.id.layout_notice_text);

        CustomerConfBean confBean = UserPreferences.getInstance().getFloatingMsgConfig("SDK_返利");
        // A non-empty config builds the notice from fixed text with the config's name spliced in
        // as a red link. Otherwise the notice uses the contact text in a string resource, and
        // tapping it hands that builder to CopyTextClickListener.
        if (!confBean.isEmpty()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String tip = "返利提交后三个工作日内审核~";
            builder.append(tip);
            tip = "若通过七个工作日内未收到，请联系示例客服（";
            builder.append(tip);

            SpannableString spannableString = new SpannableString(confBean.name);
            spannableString.setSpan(new ServiceUrlSpan(this, confBean), 0, spannableString.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(
                    mActivity.getResources().getColor(R.color.lion_common_basic_red)),
                    0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(spannableString);

            tip = ")~未通过的请确保信息正确，重新修改后提交~";
            builder.append(tip);
            noticeText.setText(builder);
            noticeText.setTextColor(mActivity.getResources().getColor(R.color.lion_common_text_gray));
            // Without LinkMovementMethod the ServiceUrlSpan would receive no taps.
            noticeText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // The Gzh key replaces the QQ whenever the key is non-empty.
            StringBuilder tip = new StringBuilder(ConfigLoadRequest.getQQ(mActivity));
            if (!TextUtils.isEmpty(ConfigLoadRequest.getGzhKey(mActivity))) {
                tip.delete(0, tip.length());
                tip.append(ConfigLoadRequest.getGzhKey(mActivity));
            }
            String noticeStr = getString(R.string.lion_toast_text_game_bt_acquired, tip.toString());
            noticeText.setText(Html.fromHtml(noticeStr));
            noticeText.setOnClickListener(new CopyTextClickListener(this, tip));
        }
        listView.setDividerHeight(0);
    }

    @Override
    public void loadData(Context context) {
        super.loadData(context);
        // Always page 1, sent through RecordListCallback rather than the ListLoadCallback used for
        // later pages.
        new RebateListRequest(mActivity, 1,
                new RecordListCallback(RebateListFragment.this)).postRequest();
    }

    @Override
    public int getContainerId() {
        return R.id.lion_layout_listview;
    }

    @Override
    public void releaseFooter() {

    }

    @Override
    public BaseListAdapter createAdapter() {
        return new MyRebateAdapter(mActivity, dataList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BackPressHub.getInstance().removeListener(this);
    }

    public static void handleFooterLoading(RebateListFragment fragment) {
        fragment.showFooterLoading();
    }

    /**
     * Same call as refreshList, notifyListChanged and notifyAdapterChanged; all four run
     * notifyDataSetChanged.
     */
    public static void updateList(RebateListFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    /**
     * isFragmentFinishing, checkFinishing, isActivityFinishing and isHostFinishing all return
     * isFinishing().
     */
    public static boolean isFragmentFinishing(RebateListFragment fragment) {
        return fragment.isFinishing();
    }

    public static void handleFailMessage(RebateListFragment fragment, String message) {
        fragment.showFailMessage(message);
    }

    /**
     * appendData, addDataTo, setRebateList and appendRebateList all call addData and none clears
     * first. Replacing the list therefore needs resetEmptyState beforehand.
     */
    public static void appendData(RebateListFragment fragment, List list) {
        fragment.addData(list);
    }

    public static void addDataTo(RebateListFragment fragment, List list) {
        fragment.addData(list);
    }

    public static boolean isListEmpty(RebateListFragment fragment) {
        return fragment.isEmpty();
    }

    public static void setLoadingMoreOf(RebateListFragment fragment, boolean loading) {
        fragment.setLoadingMore(loading);
    }

    public static boolean checkFinishing(RebateListFragment fragment) {
        return fragment.isFinishing();
    }


    /**
     * Names RecordListCallback, ListLoadCallback and CopyTextClickListener use.
     */
    public static Activity getListContextActivity(RebateListFragment fragment) {
        return fragment.mActivity;
    }

    public static boolean isActivityFinishing(RebateListFragment fragment) {
        return fragment.isFinishing();
    }

    public static boolean isHostFinishing(RebateListFragment fragment) {
        return fragment.isFinishing();
    }

    /**
     * The first page replaces the list.
     */
    public static void resetEmptyState(RebateListFragment fragment) {
        fragment.clearData();
    }

    public static void setRebateList(RebateListFragment fragment, List list) {
        fragment.addData(list);
    }

    public static void appendRebateList(RebateListFragment fragment, List list) {
        fragment.addData(list);
    }

    public static void notifyListChanged(RebateListFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    public static void notifyAdapterChanged(RebateListFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    /**
     * A full page: more pages may follow.
     */
    public static void invokeReload(RebateListFragment fragment) {
        handleFooterLoading(fragment);
    }

    /**
     * A short page: no more pages.
     */
    public static void invokeRefresh(RebateListFragment fragment) {
        handleNoMore(fragment);
    }

    /**
     * Same call as invokeRefresh: the footer shows that no more pages remain.
     */
    public static void invokeRefreshAgain(RebateListFragment fragment) {
        handleNoMore(fragment);
    }

    /**
     * Only hides the loading state through handleLoadSuccess.
     */
    public static void invokeRefreshData(RebateListFragment fragment) {
        handleLoadSuccess(fragment);
    }

    /**
     * Switches the page to its load-failed state and starts no request.
     */
    public static void invokeLoadMore(RebateListFragment fragment) {
        handleLoadFailure(fragment);
    }

    public static void showMessage(RebateListFragment fragment, String message) {
        handleFailMessage(fragment, message);
    }

    /**
     * Sets the same loading-more flag onScrollToBottom checks. Clearing it lets the next scroll to
     * the bottom request another page.
     */
    public static void setLoading(RebateListFragment fragment, boolean loading) {
        setLoadingMoreOf(fragment, loading);
    }
}
