/*
 * Forwards a "see picture" tap to the adapter's listener with the bound bean; unlike delete and
 * share, it leaves the expanded menu open.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

import com.garnorio.ccpay.bean.ScreenShotBean;

class ScreenShotViewClickListener implements View.OnClickListener{
    final ScreenShotAdapter owner;
    final ScreenShotBean bean;
    public ScreenShotViewClickListener(ScreenShotAdapter owner,ScreenShotBean bean){
        this.owner = owner;
        this.bean = bean;
    }
    @Override
    public void onClick(View v) {
        if (owner.getListener()!=null){
            owner.getListener().onItemView(bean);
        }
    }
}
