/*
 * User-center bind item. Clicks are handled by BindClickListener, and the static handleClick entry
 * opens an UnbindNoticeDialog with the type last passed to setType.
 */
package com.garnorio.ccpay.view.item;

import android.content.Context;
import android.util.AttributeSet;

import com.garnorio.ccpay.dialog.UnbindNoticeDialog;

public class UserInfoBindView extends UserItemView {

    public UserInfoBindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 注册点击事件
        setOnClickListener(new BindClickListener(this));
    }

    /** 传给 {@link UnbindNoticeDialog} 的类型 */
    private int type;

    /**
     * Static entry into the private click handling, so code outside the class can open the dialog.
     */
    public static void handleClick(UserInfoBindView userInfoBindView) {
        userInfoBindView.onBindClick();
    }

    /** 当点击绑定类型item时触发 */
    private void onBindClick() {
        // 弹出提示框
        showBindDialog();
    }

    private void showBindDialog() {
        UnbindNoticeDialog unbindNoticeDialog = new UnbindNoticeDialog(getContext());
        // type is 0 if setType was never called, because an unset int field starts at 0.
        unbindNoticeDialog.setType(type).show();
    }

    public void setType(int type) {
        this.type = type;
    }
}
