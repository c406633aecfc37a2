/*
 * Handles one page request of the rebate list in PagedListFragment2. A failure on page 1 shows the
 * error view. On success the page's items are appended, the adapter is refreshed and pull-up
 * loading is switched by page size. Then either an empty message or the content is shown. From
 * page 2 on, finishing takes the footer out of its loading state.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

import java.util.List;

class RebateLoadCallback extends EmptyRequestListener {

    final int page;
    final PagedListFragment2 owner;

    public RebateLoadCallback(PagedListFragment2 fragment, int page) {
        this.owner = fragment;
        this.page = page;
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        // 第一页显示错误视图
        if (this.page == 1) {
            // Failures after page 1 leave the list already shown as it is.
            PagedListFragment2.showErrorOf(this.owner);
        }
    }

    @Override
    public void onFinish() {
        // 第二页开始启用加载更多的按钮
        if (this.page > 1) {
            PagedListFragment2.setFooterLoading(this.owner, false);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object data) {
        // 如果fragment已经销毁了，就不执行后面
        if (PagedListFragment2.isFinishingOf(this.owner)) {
            // Stops when the fragment is finishing, so no views are touched after it goes away.
            return;
        }

        // The payload is a MutablePair whose second element is this page's list of rebates.
        MutablePair beans = (MutablePair) data;

        // 是否有返利信息
        List rebateInfos = (List) beans.second;

        PagedListFragment2.addAllItems(this.owner, rebateInfos);
        PagedListFragment2.refreshAdapter(this.owner);
        // 判断是否还有更多信息也就是是否小于10
        if (10 == rebateInfos.size()) {
            // 启动上拉加载更多
            PagedListFragment2.bindScroll(this.owner);
        } else {
            // Any size other than 10, such as 7 or 0, is taken as the last page and pull-up
            // loading is switched off; exactly 10 binds it.
            PagedListFragment2.unbindScroll(this.owner);
        }
        // Emptiness is judged on all items held, not just this page, so an empty later page still
        // shows the earlier content.
        if (PagedListFragment2.isEmptyOf(this.owner)) {
            PagedListFragment2.showMessageOf(this.owner, "");
        } else {
            PagedListFragment2.showContentOf(this.owner);
        }
    }
}
