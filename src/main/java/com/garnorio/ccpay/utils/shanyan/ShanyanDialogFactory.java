/*
 * Builds PolicyHolder configurations for four dialogs: a landscape and a portrait one-key login
 * dialog, and a standard and a compact phone-binding dialog. Each factory method creates or
 * inflates fresh views on every call and attaches new listener objects to them. These views are an
 * alternative-entry view or tip texts, a hidden loading overlay and an action bar. The method then
 * works out a dialog width in dp from the display size and fills a PolicyHolder.Builder with fixed
 * sizes, colours, drawables and texts. Finally it adds the custom views through builder.a and
 * returns a new PolicyHolder. The only state shared between calls is the static AuthActionListener
 * behind getListener and setListener.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnorio.ccpay.AuthActionListener;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.UrlConfig;
import com.garnorio.ccpay.widget.actionbar.ActionbarNormalLayout;
import auth.onekey.PolicyHolder;

/**
 * 闪验 一键登录dialog创建工厂
 */
public class ShanyanDialogFactory {
    public static AuthActionListener getListener() {
        return listener;
    }

    public static void setListener(AuthActionListener listener) {
        ShanyanDialogFactory.listener = listener;
    }

    /**
     * Process-wide listener slot: it stays null until setListener is called, and each later call
     * replaces the previous value rather than adding to it.
     */
    private static AuthActionListener listener = null;

    /**
     * Every call inflates new views and creates new listener objects, so no two returned holders
     * share a view. This method differs from createPortraitLoginDialog only in the width formula,
     * the B listener classes and the values of k, t, A and K.
     */
    public static PolicyHolder createLandscapeLoginDialog(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null root drops the root element's XML layout attributes, which is why
        // explicit RelativeLayout params are set on each inflated view below. The cast requires
        // the layout's root to be a LinearLayout, otherwise a ClassCastException is thrown.
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_shanyan_other_login,null);
        linearLayout.findViewById(R.id.lion_shanyan_other_login).setOnClickListener(new PrimaryActionClickListenerB());
        RelativeLayout.LayoutParams linearlayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places this view 188 dp below the top and centres it horizontally; the dp value is
        // converted first because LayoutParams margins are in pixels.
        linearlayoutParams.setMargins(0, DensityUtils.dip2px(context,188), 0, 0);
        linearlayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        linearLayout.setLayoutParams(linearlayoutParams);

        // The overlay text is lion_dlg_logining in both login dialogs and lion_dlg_bind in both
        // bind dialogs; the same layout is reused for all four.
        LinearLayout linearLayoutLoadingLayout = (LinearLayout) inflater.inflate(R.layout.lion_dlg_loading_shanyan,null);
        TextView textView = linearLayoutLoadingLayout.findViewById(R.id.lion_dlg_loading_content);
        textView.setText(R.string.lion_dlg_logining);
        RelativeLayout.LayoutParams linearlayoutLoadingParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearlayoutLoadingParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        linearLayoutLoadingLayout.setLayoutParams(linearlayoutLoadingParams);
        // The overlay fills its parent but starts as GONE, so it takes no space. It is not shown
        // here; it is handed to the builder through X.
        linearLayoutLoadingLayout.setVisibility(View.GONE);

        // The cast needs this layout's root to be a FrameLayout; MATCH_PARENT width lets the bar
        // span the full width of its parent.
        FrameLayout actionBarLayout = (FrameLayout) inflater.inflate(R.layout.lion_layout_actionbar_shanyan,null);
        RelativeLayout.LayoutParams actionbarLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        actionbarLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        actionBarLayout.setLayoutParams(actionbarLayoutParams);
        View actionbarBack = actionBarLayout.findViewById(R.id.layout_actionbar_shanyan_close);
        // The close view is hidden yet still gets a listener, so it only reacts to clicks if
        // something later makes it visible.
        actionbarBack.setVisibility(View.GONE);
        actionbarBack.setOnClickListener(new SecondaryActionClickListenerB());
        actionBarLayout.findViewById(R.id.layout_actionbar_shanyan_forgot_pwd).setOnClickListener(new TertiaryActionClickListenerB());

        // Drawables are loaded from the caller's context on each call, so every holder gets its
        // own instances.
        Drawable authBackgroundDrawable = context.getResources().getDrawable(R.drawable.
                lion_shanyan_auth_dialog_bg);
        Drawable logoImgDrawable = context.getResources().getDrawable(R.drawable.lion_shanyan_logo);
        Drawable authBtnBgDrawable = context.getResources().getDrawable(R.drawable.lion_shanyan_auth_bt);

        int screenOrientation = context.getResources().getConfiguration().orientation;
        Logger.logVarargs("ShanyanHelper", "getLandscapeUiConfig", "densityDpi:"+context.getResources().getDisplayMetrics().densityDpi);
        DisplayMetrics displayMetrics = DensityUtils.getDisplayMetrics(context);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // Uses the shorter screen side, so the result is the same whichever way the display
        // reports its width and height.
        int minLim = width > height ? height : width;
        // Width in dp is the shorter side plus 30 dp. For example, a 1080x2340 px display at
        // density 3 gives minLim 1080 and 1080 + 90 = 1170 px, about 390 dp if px2dip divides by
        // the density.
        int dialogWidth = DensityUtils.px2dip(context,minLim + DensityUtils.dip2px(context,30));

        // Height is fixed at 290 whatever the screen size, in the same units as dialogWidth.
        int dialogHeight = 290;
        Logger.logVarargs("ShanyanHelper","getLandscapeUiConfig",
                "dialogWidth:" +dialogWidth,
                "dialogHeight:" + dialogHeight);

        // The builder is filled by assigning its public fields one at a time. Numbers such as 80,
        // 73 and 292 are passed as raw values with no conversion in this method.
        PolicyHolder.Builder builder = new PolicyHolder.Builder();
        builder.d(dialogWidth,dialogHeight,true);
        builder.a = authBackgroundDrawable;
        builder.c = Color.parseColor("#ffffff");
        builder.d = "";
        builder.e = context.getResources().getColor(R.color.lion_color_333333);
        builder.i = 15;
        builder.f = 18;
        builder.j = true;
        builder.g = true;
        builder.b = false;
        builder.E = false;
        builder.C = context.getResources().getDrawable(R.drawable.lion_icon_game_open_service_normal);
        builder.D = context.getResources().getDrawable(R.drawable.lion_icon_game_open_service_select);
        builder.o = logoImgDrawable;
        builder.l = 80;
        builder.m = 80;
        builder.k = 50;
        builder.n = true;
        builder.q = Color.parseColor("#333333");
        builder.r = 73;
        builder.s = 15;
        builder.p = 20;
        builder.u = Color.parseColor("#999999");
        builder.t = 99;
        builder.v = 13;
        builder.w = "本机号码一键登录";
        builder.y = authBtnBgDrawable;
        builder.x = 128;
        builder.z = 292;
        builder.A = 40;
        // Both URLs are read from the static UrlConfig fields when this method runs, so the
        // builder gets the values current at that moment.
        builder.b(UrlConfig.serviceTermUrl);
        builder.c(UrlConfig.privacyUrl);
        builder.G = "已阅读并同意";
        builder.H = "和";
        builder.I = "、";
        builder.J = "、";
        builder.K = "并授权获取本机号码";
        builder.Q = Color.parseColor("#999999");
        builder.R = context.getResources().getColor(R.color.lion_common_basic_red);
        builder.F = 20;
        builder.L = 10;
        builder.S = 20;
        builder.T = 20;
        builder.X = linearLayoutLoadingLayout;
        // Custom views are added with a null second argument here; only the two bind dialogs pass
        // a touch listener in that position.
        builder.a(linearLayout,null);
        builder.a(actionBarLayout,null);
        return new PolicyHolder(builder);
    }

    /**
     * Same construction as createLandscapeLoginDialog, apart from the non-B listener classes, the
     * width formula and the values of k, t, A and K.
     */
    public static PolicyHolder createPortraitLoginDialog(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_shanyan_other_login,null);
        linearLayout.findViewById(R.id.lion_shanyan_other_login).setOnClickListener(new PrimaryActionClickListener());
        RelativeLayout.LayoutParams linearlayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearlayoutParams.setMargins(0, DensityUtils.dip2px(context,188), 0, 0);
        linearlayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        linearLayout.setLayoutParams(linearlayoutParams);

        LinearLayout linearLayoutLoadingLayout = (LinearLayout) inflater.inflate(R.layout.lion_dlg_loading_shanyan,null);
        TextView textView = linearLayoutLoadingLayout.findViewById(R.id.lion_dlg_loading_content);
        textView.setText(R.string.lion_dlg_logining);
        RelativeLayout.LayoutParams linearlayoutLoadingParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearlayoutLoadingParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        linearLayoutLoadingLayout.setLayoutParams(linearlayoutLoadingParams);
        linearLayoutLoadingLayout.setVisibility(View.GONE);

        FrameLayout actionBarLayout = (FrameLayout) inflater.inflate(R.layout.lion_layout_actionbar_shanyan,null);
        RelativeLayout.LayoutParams actionbarLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        actionbarLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        actionBarLayout.setLayoutParams(actionbarLayoutParams);
        View actionbarBack = actionBarLayout.findViewById(R.id.layout_actionbar_shanyan_close);
        actionbarBack.setVisibility(View.GONE);
        actionbarBack.setOnClickListener(new SecondaryActionClickListener());
        actionBarLayout.findViewById(R.id.layout_actionbar_shanyan_forgot_pwd).setOnClickListener(new TertiaryActionClickListener());

        Drawable authBackgroundDrawable = context.getResources().getDrawable(R.drawable.
                lion_shanyan_auth_dialog_bg);
        Drawable logoImgDrawable = context.getResources().getDrawable(R.drawable.lion_shanyan_logo);
        Drawable authBtnBgDrawable = context.getResources().getDrawable(R.drawable.lion_shanyan_auth_bt);

        int screenOrientation = context.getResources().getConfiguration().orientation;
        Logger.logVarargs("ShanyanHelper", "getDialogUiConfig",
                "densityDpi:"+context.getResources().getDisplayMetrics().densityDpi);
        DisplayMetrics displayMetrics = DensityUtils.getDisplayMetrics(context);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        int minLim = width > height ? height : width;
        // Here the width is the shorter side minus 30 dp. With the 1080 px, density 3 example that
        // is 1080 - 90 = 990 px, about 330 dp.
        int dialogWidth = DensityUtils.px2dip(context, minLim - DensityUtils.dip2px(context, 30));

        int dialogHeight = 290;
        Logger.logVarargs("ShanyanHelper","getDialogUiConfig", "dialogWidth:" +dialogWidth, "dialogHeight:" + dialogHeight);

        PolicyHolder.Builder builder = new PolicyHolder.Builder();
        builder.d(dialogWidth,dialogHeight,true);
        builder.a = authBackgroundDrawable;
        builder.c = Color.parseColor("#ffffff");
        builder.d = "";
        builder.e = context.getResources().getColor(R.color.lion_color_333333);
        builder.i = 15;
        builder.f = 18;
        builder.j = true;
        builder.g = true;
        builder.b = false;
        builder.E = false;
        builder.C = context.getResources().getDrawable(R.drawable.lion_icon_game_open_service_normal);
        builder.D = context.getResources().getDrawable(R.drawable.lion_icon_game_open_service_select);
        builder.o = logoImgDrawable;
        builder.l = 80;
        builder.m = 80;
        builder.k = 73;
        builder.n = true;
        builder.q = Color.parseColor("#333333");
        builder.r = 73;
        builder.s = 15;
        builder.p = 20;
        builder.u = Color.parseColor("#999999");
        builder.t = 98;
        builder.v = 13;
        builder.w = "本机号码一键登录";
        builder.y = authBtnBgDrawable;
        builder.x = 128;
        builder.z = 292;
        builder.A = 42;
        builder.b(UrlConfig.serviceTermUrl);
        builder.c(UrlConfig.privacyUrl);
        builder.G = "已阅读并同意";
        builder.H = "和";
        builder.I = "、";
        builder.J = "、";
        builder.K = "并授权手获取本机号码";
        builder.Q = Color.parseColor("#999999");
        builder.R = context.getResources().getColor(R.color.lion_common_basic_red);
        builder.F = 20;
        builder.L = 10;
        builder.S = 20;
        builder.T = 20;
        builder.X = linearLayoutLoadingLayout;
        builder.a(linearLayout,null);
        builder.a(actionBarLayout,null);
        return new PolicyHolder(builder);
    }

    /**
     * Builds the phone-binding dialog: a tip line near the top, a text button pinned to the
     * bottom, a hidden loading overlay and a white-titled action bar. All of these are created
     * afresh on each call.
     */
    public static PolicyHolder createBindPhoneDialog(Context context, String tips){
        TextView tipsText = new TextView(context);
        // TextUtils.isEmpty treats null and empty alike, so either one falls back to the
        // lion_bind_phone_tips string resource.
        if (!TextUtils.isEmpty(tips))
            tipsText.setText( tips);
        else
            tipsText.setText( context.getResources().getString(R.string.lion_bind_phone_tips));
        tipsText.setTextColor(context.getResources().getColor(R.color.lion_common_black));
        // The size is given in sp, so it follows the system font-scale setting.
        tipsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams linearlayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearlayoutParams.setMargins(0, DensityUtils.dip2px( context,35), 0, 0);
        linearlayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tipsText.setLayoutParams(linearlayoutParams);

        TextView otherPhoneBtn = new TextView(context);
        otherPhoneBtn.setText("使用其他手机号");
        otherPhoneBtn.setTextColor(context.getResources().getColor(R.color.lion_common_basic_red));
        otherPhoneBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams btnLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnLayoutParams.setMargins(0, 0, 0, DensityUtils.dip2px(context,20));
        btnLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Anchored to the parent's bottom edge with a 20 dp bottom margin, so its position follows
        // the parent's height rather than a top offset.
        btnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        otherPhoneBtn.setLayoutParams(btnLayoutParams);


        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout linearLayoutLoadingLayout = (LinearLayout) inflater.inflate(R.layout.lion_dlg_loading_shanyan,null);
        TextView textView = linearLayoutLoadingLayout.findViewById(R.id.lion_dlg_loading_content);
        textView.setText(R.string.lion_dlg_bind);
        RelativeLayout.LayoutParams linearlayoutLoadingParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearlayoutLoadingParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        linearLayoutLoadingLayout.setLayoutParams(linearlayoutLoadingParams);
        linearLayoutLoadingLayout.setVisibility(View.GONE);

        // The cast requires the root of lion_layout_actionbar_shanyan_new to be an
        // ActionbarNormalLayout. Its back view is turned into a close button by swapping the image
        // and giving the title area a white background.
        ActionbarNormalLayout actionBarLayout = (ActionbarNormalLayout) inflater.inflate(R.layout.lion_layout_actionbar_shanyan_new,null);
        ViewGroup backLayout = (ViewGroup)actionBarLayout.findViewById(R.id.layout_actionbar_title_layout);
        ImageView imageView = (ImageView)actionBarLayout.findViewById(R.id.layout_actionbar_back);
        backLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        imageView.setImageResource(R.drawable.lion_ic_big_close);
        actionBarLayout.findViewById(R.id.layout_actionbar_back).setOnClickListener(new SecondaryActionClickListenerC());

        Drawable authBackgroundDrawable = context.getResources().getDrawable(R.drawable.lion_shanyan_return_bg);
        Drawable logoImgDrawable = context.getResources().getDrawable(R.drawable.lion_ccplay_icon);
        Drawable authBtnBgDrawable = context.getResources().getDrawable(R.drawable.lion_shanyan_auth_bt);
        // The white ColorDrawable goes into builder.a, where the login dialogs put their
        // background resource; lion_shanyan_return_bg goes into h instead.
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#ffffff"));

        int screenWidth = DensityUtils.getScreenWidth(context);
        // Uses the full screen width in dp minus 66, not the shorter side. For a 1080 px wide
        // screen at density 3 that is 360 - 66 = 294.
        int dialogWidth = DensityUtils.px2dip(context,screenWidth) - 66;

        // Fixed height of 400, against 290 in the login dialogs.
        int dialogHeight = 400;
        PolicyHolder.Builder builder = new PolicyHolder.Builder();
        // The third argument is false in both bind dialogs and true in both login dialogs.
        builder.d(dialogWidth,dialogHeight,false);
        builder.a = colorDrawable;
        builder.c = Color.parseColor("#ffffff");
        builder.d = "";
        builder.e = context.getResources().getColor(R.color.lion_common_black);
        builder.h = authBackgroundDrawable;
        builder.i = 15;
        builder.f = 18;
        builder.j = true;
        builder.g = true;
        builder.E = false;
        builder.C = context.getResources().getDrawable(R.drawable.lion_icon_game_open_service_normal);
        builder.D = context.getResources().getDrawable(R.drawable.lion_icon_game_open_service_select);
        builder.o = logoImgDrawable;
        builder.l = 83;
        builder.m = 83;
        builder.k = 104;
        builder.n = true;
        builder.S = 15;
        builder.T = 15;
        builder.q = Color.parseColor("#333333");
        builder.r = 85;
        builder.s = 27;
        builder.p = 40;
        builder.w = "一键绑定";
        builder.y = authBtnBgDrawable;
        builder.x = 181;
        builder.z = 292;
        builder.A = 42;
        builder.b(UrlConfig.serviceTermUrl);
        builder.c(UrlConfig.privacyUrl);
        builder.G = "我已同意";
        builder.H = "和";
        builder.I = "、";
        builder.J = "、";
        builder.K = "并授权星河应用获取本机号码";
        builder.Q = Color.parseColor("#999999");
        builder.R = context.getResources().getColor(R.color.lion_common_basic_red);
        builder.F = 50;
        builder.L = 11;
        // B is set only in this method; the compact variant leaves it at the builder's default.
        builder.B = 350;
        builder.u = Color.parseColor("#999999");
        builder.t = 141;
        builder.v = 13;
        builder.X = linearLayoutLoadingLayout;
        builder.a(tipsText,null);
        // This button's handler is given to the builder as a touch listener, while the inflated
        // views get click listeners set directly on them.
        builder.a(otherPhoneBtn,new PrimaryActionTouchListener());
        builder.a(actionBarLayout,null);
        return new PolicyHolder(builder);
    }

    /**
     * Same structure as createBindPhoneDialog, with the content placed lower: the tip margin is
     * 125 instead of 35, the button's bottom margin is 50 instead of 20, and r, x, F and t are
     * larger. It also uses lion_ic_close, the D and B listener classes, and leaves B unset.
     */
    public static PolicyHolder createBindPhoneCompactDialog(Context context, String tips){
        TextView tipsText = new TextView(context);
        if (!TextUtils.isEmpty(tips))
            tipsText.setText( tips);
        else
            tipsText.setText( context.getResources().getString(R.string.lion_bind_phone_tips));
        tipsText.setTextColor(context.getResources().getColor(R.color.lion_common_black));
        tipsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams linearlayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearlayoutParams.setMargins(0, DensityUtils.dip2px( context,125), 0, 0);
        linearlayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tipsText.setLayoutParams(linearlayoutParams);

        TextView otherPhoneBtn = new TextView(context);
        otherPhoneBtn.setText("使用其他手机号");
        otherPhoneBtn.setTextColor(context.getResources().getColor(R.color.lion_common_basic_red));
        otherPhoneBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams btnLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnLayoutParams.setMargins(0, 0, 0, DensityUtils.dip2px(context,50));
        btnLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        btnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        otherPhoneBtn.setLayoutParams(btnLayoutParams);

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout linearLayoutLoadingLayout = (LinearLayout) inflater.inflate(R.layout.lion_dlg_loading_shanyan,null);
        TextView textView = linearLayoutLoadingLayout.findViewById(R.id.lion_dlg_loading_content);
        textView.setText(R.string.lion_dlg_bind);
        RelativeLayout.LayoutParams linearlayoutLoadingParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearlayoutLoadingParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        linearLayoutLoadingLayout.setLayoutParams(linearlayoutLoadingParams);
        linearLayoutLoadingLayout.setVisibility(View.GONE);

        ActionbarNormalLayout actionBarLayout = (ActionbarNormalLayout) inflater.inflate(R.layout.lion_layout_actionbar_shanyan_new,null);
        ViewGroup backLayout = (ViewGroup)actionBarLayout.findViewById(R.id.layout_actionbar_title_layout);
        ImageView imageView = (ImageView)actionBarLayout.findViewById(R.id.layout_actionbar_back);
        backLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        imageView.setImageResource(R.drawable.lion_ic_close);
        actionBarLayout.findViewById(R.id.layout_actionbar_back).setOnClickListener(new SecondaryActionClickListenerD());

        Drawable authBackgroundDrawable = context.getResources().getDrawable(R.drawable.lion_shanyan_return_bg);
        Drawable logoImgDrawable = context.getResources().getDrawable(R.drawable.lion_ccplay_icon);
        Drawable authBtnBgDrawable = context.getResources().getDrawable(R.drawable.lion_shanyan_auth_bt);
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#ffffff"));

        int screenWidth = DensityUtils.getScreenWidth(context);
        int dialogWidth = DensityUtils.px2dip(context,screenWidth) - 66;

        int dialogHeight = 400;
        PolicyHolder.Builder builder = new PolicyHolder.Builder();
        builder.d(dialogWidth,dialogHeight,false);
        builder.a = colorDrawable;
        builder.c = Color.parseColor("#ffffff");
        builder.d = "";
        builder.e = context.getResources().getColor(R.color.lion_common_black);
        builder.h = authBackgroundDrawable;
        builder.i = 15;
        builder.f = 18;
        builder.j = true;
        builder.g = true;
        builder.E = false;
        builder.C = context.getResources().getDrawable(R.drawable.lion_icon_game_open_service_normal);
        builder.D = context.getResources().getDrawable(R.drawable.lion_icon_game_open_service_select);
        builder.o = logoImgDrawable;
        builder.l = 83;
        builder.m = 83;
        builder.k = 104;
        builder.n = true;
        builder.S = 15;
        builder.T = 15;
        builder.q = Color.parseColor("#333333");
        builder.r = 165;
        builder.s = 27;
        builder.p = 40;
        builder.w = "一键绑定";
        builder.y = authBtnBgDrawable;
        builder.x = 281;
        builder.z = 292;
        builder.A = 42;
        builder.b(UrlConfig.serviceTermUrl);
        builder.c(UrlConfig.privacyUrl);
        builder.G = "我已同意";
        builder.H = "和";
        builder.I = "、";
        builder.J = "、";
        builder.K = "并授权星河应用获取本机号码";
        builder.Q = Color.parseColor("#999999");
        builder.R = context.getResources().getColor(R.color.lion_common_basic_red);
        builder.F = 215;
        builder.L = 11;
        builder.u = Color.parseColor("#999999");
        builder.t = 231;
        builder.v = 13;
        builder.X = linearLayoutLoadingLayout;
        builder.a(tipsText,null);
        builder.a(otherPhoneBtn,new PrimaryActionTouchListenerB());
        builder.a(actionBarLayout,null);
        return new PolicyHolder(builder);
    }


}
