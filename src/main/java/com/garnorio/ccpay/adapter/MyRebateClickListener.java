/*
 * Opens the "my rebate" detail screen for the bound RebateInfo, passing only its id and using the
 * owning adapter's context when the click happens.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

import com.garnorio.ccpay.bean.RebateInfo;
import com.garnorio.ccpay.utils.ActivityNavigator;

class MyRebateClickListener implements View.OnClickListener{

    final MyRebateAdapter owner;
    final RebateInfo rebateInfo;

    public MyRebateClickListener(MyRebateAdapter owner, RebateInfo rebateInfo){
        this.owner = owner;
        this.rebateInfo = rebateInfo;
    }

    @Override
    public void onClick(View v) {

        // 打开我的返利详情界面
        ActivityNavigator.openMyRebateDetail(owner.getContext(), rebateInfo.id);
    }
}
