/*
 * Supplies empty click and scroll handlers and a back hook returning false, so subclasses override
 * only what they need and back presses are not consumed by default.
 */
package com.garnorio.ccpay.page.base;

import android.view.View;
import android.widget.AbsListView;

public abstract class BaseClickFragment extends BaseFragment implements View.OnClickListener, AbsListView.OnScrollListener {

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView listView, int scrollState) {

    }

    public boolean handleBack() {
        return false;
    }
}
