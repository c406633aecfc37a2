/*
 * Adjusts the status bar of an activity's window and measures its height. Several flag constants
 * are read by name through ReflectionUtils, and a reflection failure is printed and leaves the
 * remaining steps undone. initStatusBar applies the transparent setup first and the light style
 * second; the second call clears the translucent flag that the first one set and replaces its
 * system UI visibility bits, so this order decides the final state.
 */
package com.garnorio.ccpay.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {


    /**
     * 设置半透明状态栏
     * 本方法修改应该坚持用 WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
     */
    @TargetApi(19)
    public static void setTranslucentStatusFlag(Activity activity, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();

        try {
            // Read by name rather than as a constant; if the lookup fails, nothing on the window
            // changes.
            int bits = ReflectionUtils.getStaticIntFieldValue(WindowManager.LayoutParams.class.getName(), "FLAG_TRANSLUCENT_STATUS");

            // on ORs the bit in; off clears only that bit and leaves all other window flags as
            // they were.
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            // Changing the params object does not update the window by itself; setAttributes
            // applies the change.
            win.setAttributes(winParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置状态栏透明
     */
    public static void setStatusBarTransparent(Activity activity) {
        setStatusBarTransparentFlags(activity);
    }

    /**
     *  设置 FLAG_TRANSLUCENT_STATUS、SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN、SYSTEM_UI_FLAG_LAYOUT_STABLE、
     *  FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS，并将状态栏颜色设为透明
     */
    @TargetApi(21)
    public static void setStatusBarTransparentFlags(Activity activity) {
        Window win = activity.getWindow();
        try {
            int bits = ReflectionUtils.getStaticIntFieldValue(WindowManager.LayoutParams.class.getName(), "FLAG_TRANSLUCENT_STATUS");
            // Clearing and then adding leaves the translucent flag set whatever its earlier state.
            win.clearFlags(bits);
            win.addFlags(bits);
            int vis = ReflectionUtils.getStaticIntFieldValue(View.class.getName(), "SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN");
            int stability = ReflectionUtils.getStaticIntFieldValue(View.class.getName(), "SYSTEM_UI_FLAG_LAYOUT_STABLE");
            int tip = vis | stability;
            // setSystemUiVisibility replaces all visibility bits, so any bits set earlier on the
            // decor view are dropped.
            win.getDecorView().setSystemUiVisibility(tip);
            win.addFlags(ReflectionUtils.getStaticIntFieldValue(WindowManager.LayoutParams.class.getName(), "FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS"));
            // setStatusBarColor is called by reflection; an exception at any earlier step skips
            // this call and everything after it.
            Method m = Window.class.getDeclaredMethod("setStatusBarColor", int.class);
            m.invoke(win, Color.TRANSPARENT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置浅色状态栏
     * @param activity
     */
    public static void setLightStatusBar(Activity activity){
        applyLightStatusBarStyle(activity);
    }
    /**
     * 设置状态栏为浅色
     */
    public static void applyLightStatusBarStyle(Activity activity) {
        Window window = activity.getWindow();
        // The status bar color is drawn only with translucency off and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on, which is why both flags change before
        // setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // This replaces the earlier bits, so after initStatusBar the decor view has
        // LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN but not LAYOUT_STABLE; the light flag gives dark
        // status icons.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    }

    /**
     * 获取当前手机状态栏的高度
     *
     * @return
     */
    public static int getStatusBarHeight(Context context){
        // Stays 0 when no path finds a height, for example with a null context on API 30 or later,
        // or with a non-Activity context whose reflection lookup failed.
        int statusBarHeight = 0;
        /**android 11及以上通过getIdentifier获取，之前通过反射获取*/
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (context != null){
                // getIdentifier returns 0 when the platform has no such dimen, hence the > 0
                // check.
                int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if(identifier > 0){
                    statusBarHeight = context.getResources().getDimensionPixelSize(identifier);
                }
            }
        } else {
            try {
                // The resource id comes from the internal R$dimen class; the field's value is that
                // id, which is then resolved to pixels.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = (Integer) field.get(obj);
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
                // Fallback for Activity contexts only: the top of the window's visible display
                // frame is taken as the status bar height.
                if (context instanceof Activity){
                    Rect rect = new Rect();
                    Window window = ((Activity)context).getWindow();
                    View view = window.getDecorView();
                    view.getWindowVisibleDisplayFrame(rect);
                    statusBarHeight = rect.top;
                }
            }
        }





        return statusBarHeight;
    }

    /**
     * 透明状态栏并使用深色图标。
     */
    public static void initStatusBar(Activity activity) {
        // The light style runs last and overrides part of the transparent setup, so swapping these
        // calls changes the result.
        setStatusBarTransparent(activity);
        setLightStatusBar(activity);
    }
}
