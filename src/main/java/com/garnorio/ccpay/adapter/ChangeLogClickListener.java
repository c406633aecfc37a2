/*
 * Click listener that opens one OrderItem through AntiAddictSystemNavigator, using the context and
 * item captured when the row was bound.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.view.View;

import com.garnorio.ccpay.bean.OrderItem;
import com.garnorio.ccpay.utils.launcher.AntiAddictSystemNavigator;

/**
 * 金额流水Item点击事件监听器
 */
class ChangeLogClickListener implements View.OnClickListener{

    final ChangeLogAdapter owner;
    final Context context;
    final OrderItem log;

    public ChangeLogClickListener(ChangeLogAdapter owner, Context context, OrderItem log){
        this.owner = owner;
        this.context = context;
        this.log = log;
    }

    @Override
    public void onClick(View v) {

        // log is fixed at construction; each bindView call installs a new listener, so the opened
        // item always matches the row's current item.
        AntiAddictSystemNavigator.openOrderItem(context, log);
    }
}
