/*
 * Forwards a click on a photo-picker cell to the adapter's OnItemClickListener with the cell's
 * position, reading the listener at click time and doing nothing once it is null.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

class ChoicePhotoClickListener implements View.OnClickListener {
    final int position;
    final ChoicePhotoAdapter adapter;

    public ChoicePhotoClickListener(ChoicePhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (ChoicePhotoAdapter.getListener(adapter) != null) {
            ChoicePhotoAdapter.getListener(adapter).onItemClick(position);
        }
    }
}
