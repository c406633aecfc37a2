/*
 * Wires a CustomListView into the footer list. When the found list view is a CustomListView, it is
 * told to ask this fragment whether its action is enabled, and the fragment answers from a
 * separately set CustomListViewAction. The layout, list and container ids all point at the same
 * custom list view.
 */
package com.garnorio.ccpay.page.base;

import android.widget.ListView;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.widget.CustomListView;
import com.garnorio.ccpay.widget.CustomListViewAction;

public abstract class CustomListFragment extends ListFooterFragment implements CustomListViewAction {

    private CustomListView customListView;

    private CustomListViewAction customAction;

    public abstract void releaseCustom();

    @Override
    public final void releaseFooter() {
        customListView = null;
        customAction = null;
        releaseCustom();
    }

    @Override
    public void onListViewCreated(ListView listView) {
        // The super call adds the load-more footer before the custom wiring.
        super.onListViewCreated(listView);
        if (listView instanceof CustomListView) {
            customListView = (CustomListView) listView;
            customListView.setCustomListViewAction(this);
        }
    }

    public void setCustomListViewAction(CustomListViewAction action) {
        customAction = action;
    }

    @Override
    public boolean isActionEnabled() {
        // False until setCustomListViewAction supplies a non-null action, and again after
        // releaseFooter clears it.
        return customAction != null && customAction.isActionEnabled();
    }

    public boolean isCustomReady() {
        return customListView != null && customListView.isReady();
    }

    @Override
    public int getContainerId() {
        return R.id.lion_layout_listview_custom;
    }

    @Override
    public int getListId() {
        return R.id.lion_layout_listview_custom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_listview_custom;
    }

}
