/*
 * Base for list pages: initViews finds the ListView, runs its hooks, creates an empty dataList and
 * sets the adapter from createAdapter. The item helpers edit dataList and do nothing while it is
 * null, which is before initViews and after releaseViews. The adapter redraws only when
 * notifyDataSetChanged is called. Reaching the end of the list calls onLoadMore, which subclasses
 * turn into page requests.
 */
package com.garnorio.ccpay.page.base;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.adapter.BaseListAdapter;
import com.garnorio.ccpay.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ListBaseFragment extends LoadingFragment {
    protected ListView listView;
    /**
     * Created in initViews; null before that and after releaseViews.
     */
    protected ArrayList dataList;
    protected BaseListAdapter adapter;

    public void onListViewCreated(ListView listView) {

    }

    public int getNextPage() {
        // The page after the loaded items, at 10 items a page.
        return FormatUtils.nextPage(dataList, 10);
    }

    public void addItem(int w, Object o) {
        if (dataList != null) {
            // w is a list index; ArrayList.add throws IndexOutOfBoundsException when it is below 0
            // or above the current size.
            dataList.add(w, o);
        }
    }

    public void insertItem(int w, Object o) {
        addItem(w, o);
    }

    public void addItem(Object o) {
        if (dataList != null) {
            dataList.add(o);
        }
    }

    public void addAllItems(List value) {
        if (dataList != null) {
            dataList.addAll(value);
        }
    }

    public int getItemCount() {
        if (dataList == null) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    public List getItems() {
        // When dataList is null a new empty list is returned, so items added to it never reach the
        // page.
        return dataList != null ? dataList : new ArrayList();
    }

    public boolean isEmpty() {
        return dataList == null || dataList.isEmpty();
    }

    public void clearData() {
        if (dataList != null) {
            dataList.clear();
        }
    }

    public void removeHeader(View headView) {
        if (headView != null && listView != null) {
            listView.removeHeaderView(headView);
        }
    }

    public void removeFooter(View headView) {
        if (headView != null && listView != null) {
            listView.removeFooterView(headView);
        }
    }

    /**
     * Registers this fragment itself, through the OnScrollListener from BaseClickFragment, so
     * onScroll below starts reporting the end of the list.
     */
    public void bindScroll() {
        if (listView != null) {
            listView.setOnScrollListener(this);
        }
    }

    public void unbindScroll() {
        if (listView != null) {
            listView.setOnScrollListener(null);
        }
    }

    public abstract BaseListAdapter createAdapter();

    @Override
    public final void releaseViews() {
        // releaseAdapter runs first, while listView is still set, because the footer removal in
        // ListFooterFragment goes through removeFooter, which does nothing once listView is null.
        releaseAdapter();
        unbindScroll();
        if (listView != null) {
            listView.setAdapter(null);
            listView = null;
        }
        if (dataList != null) {
            dataList.clear();
            dataList = null;
        }
        if (adapter != null) {
            adapter.recycle();
            adapter = null;
        }
    }


    public abstract void releaseAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_listview;
    }

    public int getListId() {
        return R.id.lion_layout_listview;
    }

    @Override
    public void initViews(View rootView) {
        listView = (ListView) rootView.findViewById(getListId());
        // onListViewCreated runs before setAdapter, so a footer added there is in place before the
        // adapter is attached, the order older ListView versions require; dataList does not exist
        // yet during these hooks.
        onListViewCreated(listView);
        setupListView(listView);
        // 创建数据
        dataList = new ArrayList();
        // create adapter
        adapter = createAdapter();
        listView.setAdapter(adapter);
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes footer views. Example: 5 visible from index 5 with 10 in total
        // gives 5 + 5 = 10, which calls onLoadMore. It fires on every callback while the end stays
        // in view, and also for an empty list, where 0 + 0 = 0.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            onLoadMore();
        }
    }

    public void onLoadMore() {
        onScrollToBottom();
    }

    public void reloadPage() {
    }

    @Override
    public boolean handleBack() {
        // && binds tighter than ||, so the back press is consumed when the adapter clears a
        // selection; otherwise the base handleBack decides.
        return this.adapter != null && this.adapter.clearSelection() || super.handleBack();
    }

    @Override
    public int getContainerId() {
        return R.id.lion_layout_listview;
    }

    /**
     * Hook run by initViews right after onListViewCreated, for the pages that set up their list
     * under this name.
     */
    public void setupListView(ListView listView) {
    }

    /**
     * Hook run by onLoadMore when the end of the list is reached.
     */
    public void onScrollToBottom() {
    }

    /**
     * Page request hooks, named differently by each page; each page calls its own.
     */
    public void requestPage() {
    }

    public void loadPage() {
    }

    public void loadMore() {
    }

    public void loadNextPage() {
    }

    public void requestNextPage() {
    }

    /**
     * Other names the pages use for bindScroll, unbindScroll, addAllItems, clearData and
     * getNextPage.
     */
    public void showLoadMoreFooter() {
        bindScroll();
    }

    public void addLoadMoreFooter() {
        bindScroll();
    }

    public void enableLoadMore() {
        bindScroll();
    }

    public void showFooterLoading() {
        bindScroll();
    }

    public void hideLoadMoreFooter() {
        unbindScroll();
    }

    public void removeLoadMoreFooter() {
        unbindScroll();
    }

    public void disableLoadMore() {
        unbindScroll();
    }

    public void showNoMoreFooter() {
        unbindScroll();
    }

    public void showFooterNoMore() {
        unbindScroll();
    }

    public void hideFooter() {
        unbindScroll();
    }

    public void addItems(List list) {
        addAllItems(list);
    }

    public void addData(List list) {
        addAllItems(list);
    }

    public void resetList() {
        clearData();
    }

    public int getPage() {
        return getNextPage();
    }

    /**
     * Reloads from the first page: the list is emptied before loadData runs again.
     */
    @Override
    public void refresh() {
        clearData();
        // Scrolling is unbound so the emptied list cannot fire onLoadMore through onScroll before
        // loading starts again.
        unbindScroll();
        notifyDataSetChanged();
        super.refresh();
    }
}
