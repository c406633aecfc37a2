/*
 * Toggles the tapped row's menu: a tap on another row moves the selection there, and a second tap
 * on the same row clears it to -1.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

class ScreenShotItemClickListener implements View.OnClickListener{

    final ScreenShotAdapter owner;
    final int position;

    public ScreenShotItemClickListener(ScreenShotAdapter owner, int position){
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(owner.getSelectedPosition() != position) {
            owner.setSelectedPosition(position);
        } else {
            owner.setSelectedPosition(-1);
        }

        // The list is refreshed before the callback runs, so the menu state is already redrawn
        // when onItemClick receives the position.
        owner.notifyDataSetChanged();

        if (owner.getListener()!=null)
            owner.getListener().onItemClick(position);
    }
}
