/*
 * Shows the gift list for the SDK's current app on a loading page. initViews records the app id
 * and finds the container, and loadData sends one list request. GiftListCallback then fills the
 * container with one inflated item per GiftBean. Finally it switches the loading layout to the
 * content, an empty message, or the error view on failure.
 */
package com.garnorio.ccpay.page;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garnorio.ccpay.bean.GiftBean;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.request.GiftbagListRequest;
import com.garnorio.ccpay.page.base.LoadingFragment;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.utils.preferences.UserPreferences;
import com.garnorio.ccpay.widget.GiftInfoItemLayout;
import com.garnorio.pay.sdk.welfare.R;

import java.util.List;

public class GameGiftFragment extends LoadingFragment {

    private ViewGroup giftContainer;
    private int mAppId;

    @Override
    public int getContainerId() {
        return R.id.lion_fragment_gift;
    }

    @Override
    public void releaseViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_fragment_gift;
    }

    @Override
    public void initViews(View rootView) {
        // Read once here and reused by every requestGifts call, including the reloads that the
        // loading layout's retry triggers.
        mAppId = SDK.getInstance().getAppId();
        // 绑定礼包组件
        giftContainer = (ViewGroup) rootView.findViewById(R.id.lion_fragment_game_detail_gift_content);
        // Runs each time the views are built, recording that the gift page was opened.
        UserPreferences.getInstance().markUserGiftPage();
    }

    @Override
    public void loadData(Context context) {
        super.loadData(context);
        // 加载礼包列表
        requestGifts();
    }

    private void requestGifts() {
        // The app id goes out as a string with the fixed arguments 1 and 50; only this one request
        // is made, with no further paging.
        GiftbagListRequest request = new GiftbagListRequest(activity, String.valueOf(mAppId), 1, 50, new GiftListCallback(this));
        request.postRequest();
    }

    /**
     * Static nested class with an explicit fragment reference; every UI change made from the
     * result goes through that reference.
     */
    private static class GiftListCallback extends EmptyRequestListener {

        GameGiftFragment fragment;

        public GiftListCallback(GameGiftFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFailure(int errorCode, String msg) {
            fragment.showError();
        }

        @Override
        public void onSuccess(Object data) {
            MutablePair pair = (MutablePair) data;
            // Assumes the result is a MutablePair whose second field holds a List of GiftBean. A null
            // list would throw on size().
            List<GiftBean> list = (List<GiftBean>) pair.second;
            // Clearing first keeps a retry from appending a second copy of the items.
            fragment.giftContainer.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                GiftInfoItemLayout view = (GiftInfoItemLayout) ViewUtils.inflate(fragment.activity, R.layout.lion_layout_gift_item);
                // Top and bottom padding drop to 0 and the background is removed, while the item
                // layout's left and right padding are kept.
                view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
                view.setBackgroundResource(0);
                fragment.giftContainer.addView(view);
                final GiftBean bean = list.get(i);
                bean.fromGameDetail = true;
                view.setEntityGiftBean(bean);
            }
            // With zero gifts the container is hidden and the empty text is shown; any gift makes
            // the container visible again, so a later non-empty result undoes an earlier empty
            // one.
            if (list.isEmpty()) {
                fragment.giftContainer.setVisibility(View.GONE);
                fragment.showMessage(fragment.getString(R.string.lion_text_gift_empty));
            } else {
                fragment.giftContainer.setVisibility(View.VISIBLE);
                fragment.showContent();
            }
        }
    }
}
