/*
 * Fetches SDK configuration from v3.config.load and stores each field in the private
 * CONFIG_CCPLAYSDK preferences file. The flash-login sign is the exception and goes to
 * BindPhonePrefs. parseResult writes anything only when the reply has isSuccess true and a results
 * object, so a failed reply writes nothing. The static getters let any other code read the stored
 * values, and each getter falls back to a built-in default while its key has never been written.
 */
package com.garnorio.ccpay.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.BindPhonePrefs;
import com.garnorio.ccpay.utils.JsonUtils;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 接口：v3.config.load 获取SDK相关配置信息
 */
public class ConfigLoadRequest extends ApiRequest {
    public ConfigLoadRequest(Context context, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.config.load";
    }

    @Override
    public void fillParams(TreeMap params) {
    }

    /**
     * On success the values are not returned to the caller, who gets MutablePair(200, null) and
     * must read them back through the static getters.
     */
    @Override
    public Object parseResult(JSONObject rootObject) {
        try {
            JSONObject jsonObject = rootObject.getJSONObject(apiMethod);
            // These defaults are written below only for fields that a successful response omits.
            // A failed load returns before any stored value is overwritten.
            int heartbeat = 0;
            String qq = "";
            String accountQQ = "";
            String realNameReminder = "";
            String gzhKey = "";
            int isLionSdkOpen = 0;
            String timeDelay = "";
            String flashloginSign = "";
            String turnGameCheckPhone = "";
            String welfareCardBuyPageUrl = "";
            if (jsonObject.optBoolean("isSuccess")) {
                JSONObject results = jsonObject.optJSONObject("results");
                if (results != null) {
                    // Within results, optString turns a missing key into "" and optInt turns a
                    // missing or non-numeric key into 0. These values overwrite whatever was
                    // stored before, so the local defaults declared above are replaced whenever
                    // results is present.
                    qq = results.optString("QQ");
                    accountQQ = results.optString("accountQQ");
                    realNameReminder = results.optString("sdkRealNameAuthenticationReminder");
                    gzhKey = results.optString("gzhKey");
                    // The clientSdkBackgroundTime value is held in the local isLionSdkOpen and
                    // stored as an int under the same key. For example, a JSON value of "30" is
                    // coerced by optInt to 30.
                    isLionSdkOpen = results.optInt("clientSdkBackgroundTime");
                    heartbeat = results.optInt("clientHeartbeatDuration");
                    timeDelay = results.optString("sdkTimeDelay");
                    flashloginSign = results.optString("flashLoginSign");
                    turnGameCheckPhone = results.optString("turnGameCheckPhone");
                    welfareCardBuyPageUrl = results.optString("welfare_card_buy_page_url");

                    // 保存分享/更新链接
                    String msg = JsonUtils.getFirstNonEmptyString(results, "shareOrUpdateFennonexLink");
                    // The share link is committed here inside the results branch, before the
                    // fields written below. It is stored only when results is present.
                    setShareFennonexLink(SDK.getInstance().getApplication(), msg);
                } else {
                    return ERROR_RESULT;
                }

            } else {
                return ERROR_RESULT;
            }
            // These writes run only when isSuccess is true and results is present. A failed
            // response or a thrown exception, such as a missing top-level apiMethod object, skips
            // them and returns ERROR_RESULT.
            setQQ(SDK.getInstance().getApplication(), qq);
            setAccountQQ(SDK.getInstance().getApplication(), accountQQ);
            setRealNameReminder(SDK.getInstance().getApplication(), realNameReminder);
            setGzhInfo(SDK.getInstance().getApplication(), gzhKey);
            setClientSdkBackgroundTime(SDK.getInstance().getApplication(), isLionSdkOpen);
            setHeartbeatDuration(SDK.getInstance().getApplication(), heartbeat);
            setTimeDelay(SDK.getInstance().getApplication(), timeDelay);
            // The flash-login sign is handed to BindPhonePrefs instead of CONFIG_CCPLAYSDK, so it
            // must be read back from there.
            BindPhonePrefs.getInstance().setFlashLoginSign(flashloginSign);
            setTurnGameCheckPhone(SDK.getInstance().getApplication(), turnGameCheckPhone);
            setWelfareCardBuyPageUrl(SDK.getInstance().getApplication(), welfareCardBuyPageUrl);
            return new MutablePair(200, null);
        } catch (Exception e) {
            e.printStackTrace();
            return ERROR_RESULT;
        }
    }

    /**
     * 保存SDK客户qq
     */
    public final static void setQQ(Context context, String qq) {
        // Every setter and getter in this class opens the same CONFIG_CCPLAYSDK file in private
        // mode. commit() writes synchronously, so the value is on disk when the call returns, and
        // the calling thread blocks until then.
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        prefs.edit().putString("QQ", qq).commit();
    }

    /**
     * 保存账号qq
     */
    public final static void setAccountQQ(Context context, String qq) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        prefs.edit().putString("accountQQ", qq).commit();
    }

    /**
     * 保存实名认证提醒
     */
    public final static void setRealNameReminder(Context context, String reminder) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        prefs.edit().putString("sdkRealNameAuthenticationReminder", reminder).commit();
    }

    /**
     * 保存公众号相关信息，格式为 key#url，格式不符时清除已保存的信息
     */
    public final static void setGzhInfo(Context context, String gzhInfo) {
        // Expects the form key#url, and gzhInfo must be non-null or split throws. Because split
        // drops trailing empty pieces, "k#u" stores k and u, while "k", "k#" and "" each give one
        // piece and clear both keys. "a#b#c" gives three pieces and also clears both, and "#u"
        // stores an empty key with url u.
        String[] gzhs = gzhInfo.split("#");
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        if (gzhs.length == 2) {
            String lionKey = gzhs[0];
            String lionUrl = gzhs[1];
            // The key and url are committed in two separate edits, not one atomic edit.
            prefs.edit().putString("gzhKey", lionKey).commit();
            prefs.edit().putString("gzhUrl", lionUrl).commit();
        } else {
            prefs.edit().remove("gzhKey").commit();
            prefs.edit().remove("gzhUrl").commit();
        }
    }

    /**
     * 保存SDK后台时间
     */
    public static void setClientSdkBackgroundTime(Context context, int isOpen) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        // Stored as an int; getClientSdkBackgroundTime reads it back with a default of 5.
        prefs.edit().putInt("clientSdkBackgroundTime", isOpen).commit();
    }

    /**
     * 保存客户端心跳间隔
     */
    public static void setHeartbeatDuration(Context context, int time) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        prefs.edit().putInt("clientHeartbeatDuration", time).commit();
    }

    /**
     * 保存提示内容的时间间隔
     */
    public static void setTimeDelay(Context context, String timeDelay) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        prefs.edit().putString("sdkTimeDelay", timeDelay).commit();
    }

    /**
     * 是否转游检测绑定手机
     */
    public final static void setTurnGameCheckPhone(Context context, String open) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        // The raw string is stored as received, and isTurnGameCheckPhone decides what it means.
        prefs.edit().putString("turnGameCheckPhone", open).commit();
    }


    /**
     * 保存福利卡购买页面地址
     */
    private final static void setWelfareCardBuyPageUrl(Context context, String url) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        prefs.edit().putString("welfare_card_buy_page_url", url).commit();
    }


    /**
     * 保存分享/更新链接
     */
    private final static void setShareFennonexLink(Context context, String url) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        prefs.edit().putString("shareOrUpdateFennonexLink", url).commit();
    }


    /**
     * 获取客户端心跳间隔
     */
    public static int getHeartbeatDuration(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        // 300 is returned only while the key is absent. A successful load whose reply lacks
        // clientHeartbeatDuration stores 0, which is returned from then on.
        return prefs.getInt("clientHeartbeatDuration", 300);
    }

    /**
     * 获取客户qq
     */
    public static final String getQQ(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        // "10000" is returned only while nothing has been stored. After any successful load, a
        // missing QQ reads as "".
        return prefs.getString("QQ", "10000");
    }

    /**
     * 获取公众号key
     */
    public static final String getGzhKey(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        // Stays "" until a load supplies a value with exactly one # separator. A malformed value
        // removes the key, so this reads "" again.
        return prefs.getString("gzhKey", "");
    }

    /**
     * 获取微信公众号链接
     */
    public static final String getGzhUrl(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        // Cleared together with gzhKey when the stored value is malformed, so the two are written
        // and removed as a pair.
        return prefs.getString("gzhUrl", "");
    }

    /**
     * 返回账号qq
     */
    public final static String getAccountQQ(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        return prefs.getString("accountQQ", "");
    }

    /**
     * 获取提示内容的时间间隔
     */
    public static String getTimeDelay(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        // "5" applies only before the first successful load, because parseResult then writes this key.
        return prefs.getString("sdkTimeDelay", "5");
    }

    /**
     * 获取分享/更新链接
     */
    public final static String getShareFennonexLink(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        return prefs.getString("shareOrUpdateFennonexLink", "");
    }

    /**
     * 返回是否转游检测绑定手机
     */
    public static final boolean isTurnGameCheckPhone(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        // Only the exact, case-sensitive string "open" returns true. The "" default, "Open" and
        // any other value give false.
        String result = prefs.getString("turnGameCheckPhone", "");
        return result.equals("open");
    }

    /**
     * 获取福利卡购买页面地址
     */
    public static final String getWelfareCardBuyPageUrl(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        return prefs.getString("welfare_card_buy_page_url", "");
    }

    /**
     * 获取SDK后台时间
     */
    public static int getClientSdkBackgroundTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        // 5 is returned only before the first successful load. After that, a missing field has
        // been stored as 0 and reads as 0.
        return prefs.getInt("clientSdkBackgroundTime", 5);
    }

    /**
     * 返回实名认证提醒是否打开
     */
    public final static boolean isRealNameReminder(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("CONFIG_CCPLAYSDK", Context.MODE_PRIVATE);
        // The "close" default and every stored value other than exactly "open" give false.
        String result = prefs.getString("sdkRealNameAuthenticationReminder", "close");
        return result.equals("open");
    }

    /**
     * 同 {@link #getShareFennonexLink(Context)}。
     */
    public static String getShareLink(Context context) {
        return getShareFennonexLink(context);
    }
}
