/*
 * Grid for user-center items with five columns and 20 dp spacing, both set in the constructor
 * before inflation finishes.
 */
package com.garnorio.ccpay.view.item;

import android.content.Context;
import android.util.AttributeSet;

import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.ccpay.widget.custom.CustomGridLayout;

public class UserCenterItemGridLayout extends CustomGridLayout {

    public UserCenterItemGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 每行个数
        columnCount = 5;
        // The 20 dp spacing is converted to pixels for the current screen density.
        itemSpacing = DensityUtils.dip2px(context, 20.0F);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }
}
