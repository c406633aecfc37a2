/*
 * Handles the confirm button of a CommonDialog. The dialog's sure listener runs first when set,
 * and then the dialog is dismissed unless its hideGap field is true.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 点击后隐藏对话框
 */

class ButtonClickDismissListener implements View.OnClickListener {

    private CommonDialog owner;

    public ButtonClickDismissListener(CommonDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        if (CommonDialog.getSureListener(owner) != null) {
            CommonDialog.getSureListener(owner).onClick(v);
        }
        // 标记为真时不关闭对话框
        if (!owner.hideGap) {
            owner.dismiss();
        }
    }
}
