/*
 * Reads the tapped row's text from the adapter and passes it to the dialog's select listener, if
 * one is set; the dialog is dismissed in both cases.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final ListDialog owner;

    public ListItemClickListener(ListDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        if (ListDialog.getListener(owner) != null) {
            ListDialog.getListener(owner).onItemSelected((String) adapterView.getAdapter().getItem(i));
        }
        owner.dismiss();
    }
}
