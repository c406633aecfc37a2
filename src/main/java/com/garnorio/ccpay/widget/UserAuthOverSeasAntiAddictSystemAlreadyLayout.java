/*
 * Layout for a completed identity check. It finds its icon layout after inflation, and showIcon
 * has that layout load the auth images.
 */
package com.garnorio.ccpay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.garnorio.ccpay.R;

public class UserAuthOverSeasAntiAddictSystemAlreadyLayout extends RelativeLayout {
    private UserAuthOverSeasIconAlreadyLayout iconLayout;

    public UserAuthOverSeasAntiAddictSystemAlreadyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void bindViews(View root) {
        iconLayout = (UserAuthOverSeasIconAlreadyLayout) root.findViewById(R.id.lion_layout_user_overseas_anti_addict_system_already_photo_already);
    }

    public void showIcon() {
        // Calling this before inflation finishes would fail, because iconLayout is still null.
        iconLayout.loadAuthImages();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bindViews(this);
    }
}
