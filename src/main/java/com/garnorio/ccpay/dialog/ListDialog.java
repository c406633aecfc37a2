/*
 * Shows a list of strings, reports the tapped one to a ListSelectListener and then closes.
 * initViews sets a StringListAdapter over the items and a ListItemClickListener, which reads the
 * listener through the static getter.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.garnorio.ccpay.sdk.R;

import java.util.List;

public class ListDialog extends BaseDialog {

    private ListSelectListener listener;
    /**
     * Raw list; StringListAdapter casts every element to String, so it must hold only strings.
     */
    private List items;

    public ListDialog(Context context, List items, ListSelectListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
    }

    public static ListSelectListener getListener(ListDialog dialog) {
        return dialog.listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_list;
    }

    @Override
    public void initViews(View view) {
        ListView listView = (ListView) view.findViewById(R.id.lion_dlg_list_lv);
        listView.setAdapter(new StringListAdapter(getContext(), items));
        listView.setOnItemClickListener(new ListItemClickListener(this));
    }
}
