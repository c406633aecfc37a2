/*
 * Flips the clicked view's selected state on each click, so two clicks restore the original state.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 切换选中状态
 */
class ToggleSelectedListener implements View.OnClickListener {

    private LoginDialog owner;

    public ToggleSelectedListener(LoginDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        boolean selected = !v.isSelected();
        v.setSelected(selected);
    }
}
