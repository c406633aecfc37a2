/*
 * Opens the rebate detail screen for one AppRebateInfo when a row is tapped outside its action
 * button, using the owning adapter's context at click time.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

import com.garnorio.ccpay.bean.AppRebateInfo;
import com.garnorio.ccpay.utils.ActivityNavigator;

class GameRebateClickListener implements View.OnClickListener{

    final GameRebateAdapter owner;
    final AppRebateInfo rebateInfo;

    public GameRebateClickListener(GameRebateAdapter owner, AppRebateInfo rebateInfo){
        this.owner = owner;
        this.rebateInfo = rebateInfo;
    }

    @Override
    public void onClick(View v) {

        // 打开返利详情
        ActivityNavigator.openRebateDetail(owner.getContext(), rebateInfo);
    }
}
