/*
 * Shows a list of strings as plain text rows. It copies the given list into its own ArrayList, so
 * later changes to the caller's list do not appear. Each row is a TextView with 16dp text and
 * padding converted once from 10dp to pixels.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

class StringListAdapter extends BaseAdapter {
    private ArrayList items;
    private Context mContext;
    private int paddingHorizontal;
    private int paddingVertical;

    public StringListAdapter(Context context, List list) {
        mContext = context;
        items = new ArrayList();
        // addAll throws on a null list, so a null list fails here at construction.
        items.addAll(list);
        paddingHorizontal = DensityUtils.dip2px(mContext, 10.0f);
        paddingVertical = DensityUtils.dip2px(mContext, 10.0f);
    }

    public String getItemText(int i) {
        // Casts each element, so a non-string item throws ClassCastException when its row is drawn
        // or clicked.
        return (String) items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return getItemText(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView;
        // Rows are recycled: a passed-in view is reused as a TextView and only its text is reset,
        // so size, color and padding are set once per created row.
        if (view == null) {
            TextView textView2 = new TextView(mContext);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            textView2.setTextColor(mContext.getResources().getColor(R.color.lion_common_black));
            textView2.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            textView = textView2;
            view = textView2;
        } else {
            textView = (TextView) view;
        }
        textView.setText(getItemText(i));
        return view;
    }
}
