/*
 * Forwards a delete tap for one screenshot to the adapter's listener, then collapses the open
 * menu; with no listener set, the tap does nothing.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

import com.garnorio.ccpay.bean.ScreenShotBean;

class ScreenShotDeleteListener implements View.OnClickListener{
    final ScreenShotAdapter owner;
    final ScreenShotBean bean;
    public ScreenShotDeleteListener(ScreenShotAdapter owner,ScreenShotBean bean){
        this.owner = owner;
        this.bean = bean;
    }
    @Override
    public void onClick(View v) {
        if (owner.getListener()!=null) {
            owner.getListener().onItemDelete(bean);
            owner.clearSelection();
        }
    }
}
