/*
 * Shows the two photos of an existing authentication, read from the SDK's EntityAuthBean. The
 * front view gets photoUrl and the back view gets withSelfPhotoUrl, both with rounded corners.
 */
package com.garnorio.ccpay.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.bean.EntityAuthBean;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.ccpay.utils.ImageLoaderHelper;

/**
 * 用户认证证件照展示部分
 */
public class UserAuthOverSeasIconAlreadyLayout extends LinearLayout {

    private ImageView frontImageView, backImageView;

    public UserAuthOverSeasIconAlreadyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bindViews(this);
    }

    /**
     * 绑定view对象
     */
    private void bindViews(View layout) {
        // Uses the same view IDs that the editable authentication layout uses for its two icons.
        this.frontImageView = layout.findViewById(R.id.lion_layout_user_anti_addict_system_content_icon);
        this.backImageView = layout.findViewById(R.id.lion_layout_user_anti_addict_system_content_icon_2);
    }

    /**
     * 加载图片
     */
    public void loadAuthImages() {
        // Call this only after inflation, because the image views are bound in onFinishInflate. An
        // empty URL leaves its view unchanged rather than clearing it.
        EntityAuthBean authBean = SDK.getInstance().getEntityAuthBean();
        if (!TextUtils.isEmpty(authBean.photoUrl)) {
            // The 6dp corner radius is converted to pixels for the current screen density before
            // the rounded options are built.
            ImageLoaderHelper.displayImage(authBean.photoUrl, frontImageView, ImageLoaderHelper.getRoundedOptions(DensityUtils.dip2px(getContext(), 6.0F)));
        }
        if (!TextUtils.isEmpty(authBean.withSelfPhotoUrl)) {
            ImageLoaderHelper.displayImage(authBean.withSelfPhotoUrl, backImageView, ImageLoaderHelper.getRoundedOptions(DensityUtils.dip2px(getContext(), 6.0F)));
        }
    }
}
