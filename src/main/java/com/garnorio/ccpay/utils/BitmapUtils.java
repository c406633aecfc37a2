package com.garnorio.ccpay.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.garnorio.ccpay.bean.LoginAccountBean;
import com.garnorio.ccpay.utils.preferences.UserPreferences;

import java.io.OutputStream;

/**
 * 登录账号记录（最近一次与上一次登录的账号、登录时输入的账号）与截图保存。
 */
public class BitmapUtils {
    private static final String PREFS_LOGIN_INPUT = "ccpay_login_input";

    private static BitmapUtils instance;

    public static synchronized BitmapUtils getInstance() {
        if (instance == null) {
            instance = new BitmapUtils();
        }
        return instance;
    }

    private static LoginAccountBean newBean(String uid, String account, String userName, String token, int loginType) {
        LoginAccountBean bean = new LoginAccountBean();
        bean.uid = uid;
        bean.account = account;
        bean.userName = userName;
        bean.token = token;
        bean.loginType = loginType;
        bean.time = System.currentTimeMillis();
        return bean;
    }

    /**
     * 记录本次登录的账号：原先最近一次的记录转为“上一次”。
     */
    public void saveLoginAccount(Context context, String uid, String account, String userName, String token, int loginType) {
        UserPreferences prefs = UserPreferences.getInstance();
        LoginAccountBean latest = prefs.getLatestUserLoginRecord();
        if (latest != null) {
            prefs.savePrevUserLoginRecord(latest);
        }
        prefs.saveLatestUserLoginRecord(newBean(uid, account, userName, token, loginType));
    }

    /**
     * 记录登录时输入的账号（用户名或手机号），供登录框回填。
     */
    public void saveLoginInput(Context context, String uid, String input, String userName, String token, int loginType) {
        new PreferenceHelper(context, PREFS_LOGIN_INPUT)
                .saveString("last_input", newBean(uid, input, userName, token, loginType).toJsonString());
    }

    /**
     * 把图片存入系统相册，返回给用户的提示文字。
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return "保存失败";
        }
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "ccpay_" + System.currentTimeMillis() + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return "保存失败";
            }
            OutputStream out = context.getContentResolver().openOutputStream(uri);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                if (out != null) {
                    out.close();
                }
            }
            return "已保存到相册";
        } catch (Exception e) {
            e.printStackTrace();
            return "保存失败";
        }
    }
}
