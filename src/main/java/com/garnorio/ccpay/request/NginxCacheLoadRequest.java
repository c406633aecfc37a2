/*
 * Fetches a set of web page addresses from v3.config.nginxCacheLoad and stores each one in the
 * private CONFIG_CCPLAYSDK_NET preferences file, then calls UrlConfig.refreshUrls. The same key
 * strings name both the JSON fields read from results and the preference keys written, so each
 * getter reads back exactly what parseResult stored. A getter returns its built-in address only
 * while nothing is stored under its key.
 */
package com.garnorio.ccpay.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.UrlConfig;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 接口：v3.config.nginxCacheLoad nginx相关配置
 */
public class NginxCacheLoadRequest extends ApiRequest {

    /**
     * Each key string is used both as the field name in results and as the preference key, so
     * changing it changes both sides at once.
     */
    private static String h5BaseKey = "H5_BASE";
    public static String antiAddictKey = "USER_ANTI_ADDICT_SYSTEM";//未成年防沉迷链接
    public static String parentSuperviseKey = "USER_PARENT_2_SUPERVISE";//亲情关护系统
    public static String contactUsKey = "CONTACT_US_URL";//联系我们
    public static String privacyKey = "USER_PRIVACY_URL";//隐私政策链接

    public NginxCacheLoadRequest(Context context, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.config.nginxCacheLoad";
    }

    @Override
    public void fillParams(TreeMap params) {
    }

    @Override
    public Object parseResult(JSONObject rootObject) {
        try {
            JSONObject jsonObject = rootObject.getJSONObject(apiMethod);
            // Nothing is written unless isSuccess is true and results is an object. A failed reply
            // or an exception keeps the previously stored addresses.
            if (jsonObject.optBoolean("isSuccess")) {
                JSONObject results = jsonObject.optJSONObject("results");
                if (results != null) {
                    // optString turns a missing field into "", and that empty string overwrites
                    // the stored address. From then on the getter returns "" rather than its
                    // built-in default, because the key now exists.
                    setH5BaseUrl(SDK.getInstance().getApplication(), results.optString(h5BaseKey));
                    setAntiAddictUrl(SDK.getInstance().getApplication(), results.optString(antiAddictKey));
                    setParentSuperviseUrl(SDK.getInstance().getApplication(), results.optString(parentSuperviseKey));
                    setContactUsUrl(SDK.getInstance().getApplication(), results.optString(contactUsKey));
                    setPrivacyUrl(SDK.getInstance().getApplication(), results.optString(privacyKey));
                    //刷新网址
                    UrlConfig.refreshUrls("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ApiRequest.ERROR_RESULT;
    }

    /**
     * 获取H5根目录
     */
    public static final String getH5BaseUrl(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK_NET", Context.MODE_PRIVATE);
        // The default applies only while the key is absent. An empty string stored by a load is
        // returned as is.
        return prefs.getString(h5BaseKey, "http://resource.vendor.example/app/purchase/#");
    }

    /**
     * 防沉迷系统
     */
    public static final String getAntiAddictUrl(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK_NET", Context.MODE_PRIVATE);
        return prefs.getString(antiAddictKey, "https://m.vendor.example/sdk-client/prevent-fatigue.html");
    }

    /**
     * 亲情关护系统
     */
    public static final String getParentSuperviseUrl(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK_NET", Context.MODE_PRIVATE);
        return prefs.getString(parentSuperviseKey, "https://m.vendor.example/sdk-client/family-controls.html");
    }

    /**
     * 保存H5根目录
     */
    private final static void setH5BaseUrl(Context context, String url) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK_NET", Context.MODE_PRIVATE);
        // commit() writes synchronously, so each setter blocks until its value is on disk. The
        // five setters commit separately rather than in one edit.
        prefs.edit().putString(h5BaseKey, url).commit();
    }

    /**
     * 防沉迷系统
     */
    private final static void setAntiAddictUrl(Context context, String url) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK_NET", Context.MODE_PRIVATE);
        prefs.edit().putString(antiAddictKey, url).commit();
    }

    /**
     * 亲情关护系统
     */
    private final static void setParentSuperviseUrl(Context context, String url) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK_NET", Context.MODE_PRIVATE);
        prefs.edit().putString(parentSuperviseKey, url).commit();
    }

    private final static void setContactUsUrl(Context context, String url) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK_NET", Context.MODE_PRIVATE);
        prefs.edit().putString(contactUsKey, url).commit();
    }

    private final static void setPrivacyUrl(Context context, String url) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK_NET", Context.MODE_PRIVATE);
        prefs.edit().putString(privacyKey, url).commit();
    }

    public static final String getContactUsUrl(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK_NET", Context.MODE_PRIVATE);
        // Like the other getters, the fallback is used only while the key has never been written.
        return prefs.getString(contactUsKey, "https://resource.vendor.example/media/images/common/2019/11/28/1439-31-630/contact.html");
    }

    public static final String getPrivacyUrl(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("CONFIG_CCPLAYSDK_NET", Context.MODE_PRIVATE);
        return preferences.getString(privacyKey, "https://resource.vendor.example/media/packages/2021/05/17/1518-33-099/paySDK_privacy.html");
    }
}
