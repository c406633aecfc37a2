/*
 * Forwards a share tap for one screenshot to the adapter's listener and then collapses the open
 * menu; without a listener neither step happens.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

import com.garnorio.ccpay.bean.ScreenShotBean;

class ScreenShotShareListener implements View.OnClickListener{
    final ScreenShotAdapter owner;
    final ScreenShotBean bean;
    public ScreenShotShareListener(ScreenShotAdapter owner,ScreenShotBean bean){
        this.owner = owner;
        this.bean = bean;
    }
    @Override
    public void onClick(View v) {
        if (owner.getListener()!=null) {
            owner.getListener().onItemShare(bean);
            owner.clearSelection();
        }
    }
}
