/*
 * Layout for the in-progress identity check. After inflation it finds its photo area and an
 * already-uploaded image layout. showAlready asks that layout to load the auth images, and
 * hidePhotoLayout hides the photo area.
 */
package com.garnorio.ccpay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garnorio.ccpay.R;

public class UserAuthAntiAddictSystemAuthingLayout extends LinearLayout {
    private ViewGroup photoLayout;
    private UserAuthOverSeasIconAlreadyLayout alreadyLayout;

    public UserAuthAntiAddictSystemAuthingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void bindViews(View root) {
        photoLayout = (ViewGroup) root.findViewById(R.id.lion_layout_user_anti_addict_system_authing_photo_layout);
        alreadyLayout = (UserAuthOverSeasIconAlreadyLayout) root.findViewById(R.id.lion_layout_user_anti_addict_system_authing_photo_already);
    }

    public void showAlready() {
        // Relies on onFinishInflate having run; until then alreadyLayout is null.
        alreadyLayout.loadAuthImages();
    }

    public void hidePhotoLayout() {
        // Unlike showAlready, this tolerates a missing photo view.
        if (photoLayout != null) {
            photoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bindViews(this);
    }
}
