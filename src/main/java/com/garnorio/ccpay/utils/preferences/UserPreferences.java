/*
 * Keeps per-device and per-user state for the pay flow in one preferences store: login records
 * serialized as JSON, Shanyan login fields, once-a-day page marks, unread message counts,
 * per-phone passwords and flags, and floating message settings. Several entries pass their key
 * through userScopedKey, while the welfare reminder builds its key from
 * SDK.getInstance().getUserId() and the per-phone entries put the phone string in front. Day marks
 * store DateUtils.formatDate of the current time and are checked by comparing that text with the
 * same format of now. All access goes through the instance returned by getInstance.
 */
package com.garnorio.ccpay.utils.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;

import com.garnorio.ccpay.bean.AccountInfo;
import com.garnorio.ccpay.bean.LoginAccountBean;
import com.garnorio.ccpay.bean.CustomerConfBean;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.DateUtils;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.BasePrefs;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPreferences extends BasePrefs {

    private static UserPreferences instance;

    @Override
    public String getFileName() {
        return "zhuanfu-preferences";
    }

    private UserPreferences() {
        super();
    }

    /**
     * The first call creates the instance under a lock on the class, and every later call returns
     * that same object.
     */
    public static UserPreferences getInstance() {
        synchronized (UserPreferences.class) {
            if (instance == null) instance = new UserPreferences();
        }
        return instance;
    }

    public final static String KEY_ACTIVITY_MSG_COUNT = "key_activity_msg_count";
    public final static String KEY_FEED_BACK_MSG_COUNT = "key_feed_back_msg_count";
    /**
     * Holds the last login as the JSON text from LoginAccountBean.toJsonString. The key is not
     * scoped by user, so the store holds only one such record.
     */
    public final static String KEY_LATEST_USER_LOGIN_RECORD = "key_latest_user_login_record";
    public final static String KEY_USER_INTO_COUPON_PAGE = "key_user_into_coupon_page";
    public final static String KEY_USER_CENTER_PAGE = "key_user_center_page";
    public final static String KEY_USER_GIFT_PAGE = "key_user_gift_page";
    public final static String KEY_USER_GIFT_PAGE_FROM_USER_CENTER = "key_user_gift_page_from_user_center";

    public final static String KEY_USER_REBATE_PAGE = "key_user_rebate_page";

    /**
     * Unlike the other day marks, this one stores a millisecond timestamp, and its key is prefixed
     * with the user id instead of being built by userScopedKey.
     */
    public final static String KEY_WELFARE_DAILY_REWARDS_REMIND_TODAY = "key_welfare_daily_rewards_remind_today";
    public final static String KEY_USER_WELFARE_PAGE = "key_user_welfare_page";

    /**
     * These six private keys are written together only by saveLoginByShanyan and read back only
     * through getLoginByShanyan.
     */
    private final static String KEY_SHAN_YAN_LOGIN_PHONE = "user_login_by_shanyan_phone";
    private final static String KEY_SHAN_YAN_LOGIN_TOKEN = "user_login_by_shanyan_token";
    private final static String KEY_SHAN_YAN_LOGIN_PROTOCOL_NAME = "user_login_by_shanyan_protocol_name";
    private final static String KEY_SHAN_YAN_LOGIN_PHONE_OPERATOR = "user_login_by_shanyan_phone_operator";
    private final static String KEY_SHAN_YAN_LOGIN_PROTOCOL_URL = "user_login_by_shanyan_protocol_url";
    private final static String KEY_SHAN_YAN_LOGIN_PROTOCOL_DESC = "user_login_by_shanyan_protocol_desc";

    @TargetApi(9)
    public void saveLatestUserLoginRecord(LoginAccountBean bean) {
        String value = bean.toJsonString();
        edit().putString(KEY_LATEST_USER_LOGIN_RECORD, value).apply();
    }

    /**
     * Returns null when nothing was saved or when the stored text fails to parse as JSON. The
     * JSONException is printed, not rethrown.
     */
    public LoginAccountBean getLatestUserLoginRecord() {
        String value = getSharedPreferences().getString(KEY_LATEST_USER_LOGIN_RECORD, "");
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONObject json = new JSONObject(value);
                LoginAccountBean bean = new LoginAccountBean(json);
                return bean;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns true only when the stored string equals formatDate of the current time. An unset
     * entry reads as the empty default, and an earlier mark matches only while formatDate still
     * returns the same text for now.
     */
    public boolean isUserIntoCouponPageToday() {
        String value = getSharedPreferences()
                .getString(userScopedKey(KEY_USER_INTO_COUPON_PAGE), "");
        String today = DateUtils.formatDate(System.currentTimeMillis());
        return TextUtils.equals(today, value);
    }

    /**
     * Removes only the latest record; the previous record under KEY_PREV_USER_LOGIN_RECORD stays
     * in place.
     */
    public void clearLatestUserLoginRecord() {
        remove(KEY_LATEST_USER_LOGIN_RECORD);
    }

    /**
     * Writes the formatted current date that isUserIntoCouponPageToday compares against.
     */
    @TargetApi(9)
    public void markUserIntoCouponPage() {
        String today = DateUtils.formatDate(System.currentTimeMillis());
        edit().putString(userScopedKey(KEY_USER_INTO_COUPON_PAGE), today).apply();
    }

    public boolean isUserCenterPageToday() {
        String value = getSharedPreferences()
                .getString(userScopedKey(KEY_USER_CENTER_PAGE), "");
        String today = DateUtils.formatDate(System.currentTimeMillis());
        return TextUtils.equals(today, value);
    }

    @TargetApi(9)
    public void markUserCenterPage() {
        String today = DateUtils.formatDate(System.currentTimeMillis());
        edit().putString(userScopedKey(KEY_USER_CENTER_PAGE), today).apply();
    }

    /**
     * Uses the same date-text comparison as the other day checks, under the user-scoped rebate
     * page key.
     */
    public boolean isUserRebatePageToday() {
        String value = getSharedPreferences()
                .getString(userScopedKey(KEY_USER_REBATE_PAGE), "");
        String today = DateUtils.formatDate(System.currentTimeMillis());
        return TextUtils.equals(today, value);
    }


    public boolean isUserGiftPageToday() {
        String value = getSharedPreferences()
                .getString(userScopedKey(KEY_USER_GIFT_PAGE), "");
        String today = DateUtils.formatDate(System.currentTimeMillis());
        return TextUtils.equals(today, value);
    }

    @TargetApi(9)
    public void markUserGiftPage() {
        String today = DateUtils.formatDate(System.currentTimeMillis());
        edit().putString(userScopedKey(KEY_USER_GIFT_PAGE), today).apply();
    }


    public boolean isUserGiftPageFromUserCenterToday() {
        String value = getSharedPreferences()
                .getString(userScopedKey(KEY_USER_GIFT_PAGE_FROM_USER_CENTER), "");
        String today = DateUtils.formatDate(System.currentTimeMillis());
        return TextUtils.equals(today, value);
    }

    @TargetApi(9)
    public void markUserGiftPageFromUserCenter() {
        String today = DateUtils.formatDate(System.currentTimeMillis());
        edit().putString(userScopedKey(KEY_USER_GIFT_PAGE_FROM_USER_CENTER), today).apply();
    }

    /**
     * With user id "42", the key becomes "42_key_welfare_daily_rewards_remind_today". An unset
     * entry reads as 0, which is passed to DateUtils.isToday like any stored time.
     */
    public boolean isWelfareDailyRewardsRemindToday() {
        String key = SDK.getInstance().getUserId() + "_" + KEY_WELFARE_DAILY_REWARDS_REMIND_TODAY;
        long value = getSharedPreferences().getLong(key, 0);
        return DateUtils.isToday(value);
    }

    /**
     * Stores the given millisecond time under the same user-id key that the check reads, so a
     * change of user id changes which reminder time is seen.
     */
    @TargetApi(9)
    public void setWelfareDailyRewardsRemindToday(long currentTimeMillis) {
        String key = SDK.getInstance().getUserId() + "_" + KEY_WELFARE_DAILY_REWARDS_REMIND_TODAY;
        edit().putLong(key, currentTimeMillis).apply();
    }


    public boolean isUserWelfarePageToday() {
        String value = getSharedPreferences()
                .getString(userScopedKey(KEY_USER_WELFARE_PAGE), "");
        String today = DateUtils.formatDate(System.currentTimeMillis());
        return TextUtils.equals(today, value);
    }

    @TargetApi(9)
    public void markUserWelfarePage() {
        String today = DateUtils.formatDate(System.currentTimeMillis());
        edit().putString(userScopedKey(KEY_USER_WELFARE_PAGE), today).apply();
    }

    /**
     * Writes the six fields one after another, each through its own edit and a synchronous commit,
     * and then logs them.
     */
    public void saveLoginByShanyan(Context context, String sPhone, String sToken, String sProtocolName, String sPhoneOperator, String sProtocolDesc, String sProtocolUrl) {
        edit().putString(KEY_SHAN_YAN_LOGIN_PHONE, sPhone).commit();
        edit().putString(KEY_SHAN_YAN_LOGIN_TOKEN, sToken).commit();
        edit().putString(KEY_SHAN_YAN_LOGIN_PROTOCOL_NAME, sProtocolName).commit();
        edit().putString(KEY_SHAN_YAN_LOGIN_PHONE_OPERATOR, sPhoneOperator).commit();
        edit().putString(KEY_SHAN_YAN_LOGIN_PROTOCOL_URL, sProtocolUrl).commit();
        edit().putString(KEY_SHAN_YAN_LOGIN_PROTOCOL_DESC, sProtocolDesc).commit();
        // the login token is masked so it does not end up in the log
        Logger.logVarargs("ShanyanShanyan", "saveLoginByShanyanWithoutIMSI",
                "phone:" + sPhone,
                "token:" + (TextUtils.isEmpty(sToken) ? "" : "***"),
                "protocolName:" + sProtocolName,
                "phoneOperator:" + sPhoneOperator,
                "protocolDesc:" + sProtocolDesc,
                "protocolUrl:" + sProtocolUrl);
    }

    /**
     * Each private reader returns an empty string when its key was never written.
     */
    private String getShanyanLoginPhone(Context context) {
        return getSharedPreferences().getString(KEY_SHAN_YAN_LOGIN_PHONE, "");
    }

    private String getShanyanLoginToken(Context context) {
        return getSharedPreferences().getString(KEY_SHAN_YAN_LOGIN_TOKEN, "");
    }

    private String getShanyanLoginProtocolName(Context context) {
        return getSharedPreferences().getString(KEY_SHAN_YAN_LOGIN_PROTOCOL_NAME, "");
    }

    private String getShanyanLoginPhoneOperator(Context context) {
        return getSharedPreferences().getString(KEY_SHAN_YAN_LOGIN_PHONE_OPERATOR, "");
    }

    private String getShanyanLoginProtocolUrl(Context context) {
        return getSharedPreferences().getString(KEY_SHAN_YAN_LOGIN_PROTOCOL_URL, "");
    }

    private String getShanyanLoginProtocolDesc(Context context) {
        return getSharedPreferences().getString(KEY_SHAN_YAN_LOGIN_PROTOCOL_DESC, "");
    }

    /**
     * Returns a new AccountInfo with loginType 1, never null. When no Shanyan login was saved, its
     * string fields come back empty.
     */
    public AccountInfo getLoginByShanyan(Context context) {
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.loginType = 1;
        accountInfo.phone = getShanyanLoginPhone(context);
        accountInfo.token = getShanyanLoginToken(context);
        accountInfo.protocolName = getShanyanLoginProtocolName(context);
        accountInfo.phoneOperator = getShanyanLoginPhoneOperator(context);
        accountInfo.protocolDesc = getShanyanLoginProtocolDesc(context);
        accountInfo.protocolUrl = getShanyanLoginProtocolUrl(context);
        // the login token is masked so it does not end up in the log
        Logger.logVarargs("ShanyanShanyan", "getLoginByShanyanWithoutIMSI",
                "phone:" + accountInfo.phone,
                "token:" + (TextUtils.isEmpty(accountInfo.token) ? "" : "***"),
                "protocolName:" + accountInfo.protocolName,
                "phoneOperator:" + accountInfo.phoneOperator,
                "protocolDesc:" + accountInfo.protocolDesc,
                "protocolUrl:" + accountInfo.protocolUrl);
        return accountInfo;
    }

    /**
     * Both unread counts default to 0 and use user-scoped keys, so a count is read back under the
     * same scoped key that its setter wrote.
     */
    public int getActivityMsgCount() {
        return getSharedPreferences().getInt(userScopedKey(KEY_ACTIVITY_MSG_COUNT), 0);
    }

    public int getFeedBackMsgCount() {
        return getSharedPreferences().getInt(userScopedKey(KEY_FEED_BACK_MSG_COUNT), 0);
    }

    @TargetApi(9)
    public void setActivityMsgCount(int count) {
        edit().putInt(userScopedKey(KEY_ACTIVITY_MSG_COUNT), count).apply();
    }

    @TargetApi(9)
    public void setFeedBackMsgCount(int count) {
        edit().putInt(userScopedKey(KEY_FEED_BACK_MSG_COUNT), count).apply();
    }

    /**
     * An empty or null password is skipped, so it never overwrites a saved one. With phone "123",
     * the key is "123_key_account_password".
     */
    @TargetApi(9)
    public void setAccountPassword(String phone, String password) {
        if (!TextUtils.isEmpty(password)){
            String key = phone + "_key_account_password";
            edit().putString(key, password).apply();
        }
    }
    /**
     * Returns an empty string for an unknown phone. A null phone is joined as the text "null",
     * giving the key "null_key_account_password".
     */
    public String getAccountPassword(String phone) {
        String key = phone + "_key_account_password";
        return getSharedPreferences().getString(key, "");
    }
    /**
     * An empty phone is ignored instead of removing the key "_key_account_password".
     */
    public void clearAccountPassword(String phone) {
        if (!TextUtils.isEmpty(phone)){
            String key = phone + "_key_account_password";
            remove(key);
        }
    }


    /**
     * Same key text as in ConfigPreferences, but this class returns a different name from
     * getFileName, so the two flags are separate entries.
     */
    public final static String KEY_PRIVACY_PERMISSION_AGREE = "key_privacy_permission_agree";


    /**
     * Used as a suffix after the phone, so phone "123" gives "123_key_show_add_auth_success".
     */
    public final static String KEY_SHOW_ADD_AUTH_SUCCESS = "_key_show_add_auth_success";

    public boolean isPrivacyPermissionAgree() {
        return getSharedPreferences().getBoolean(KEY_PRIVACY_PERMISSION_AGREE, false);
    }

    @TargetApi(9)
    public void agreePrivacyPermission() {
        edit().putBoolean(KEY_PRIVACY_PERMISSION_AGREE, true).commit();
    }

    /**
     * Stays false until setAddAuthSuccessShown is called with the same phone string; the flag is
     * kept per phone, not per user.
     */
    public boolean isAddAuthSuccessShown(String phone) {
        String key = phone + KEY_SHOW_ADD_AUTH_SUCCESS;
        return getSharedPreferences().getBoolean(key, false);
    }

    @TargetApi(9)
    public void setAddAuthSuccessShown(String phone) {
        String key = phone + KEY_SHOW_ADD_AUTH_SUCCESS;
        edit().putBoolean(key, true).apply();
    }

    /**
     * A second login record slot beside the latest one. Its save uses commit, so the write
     * finishes synchronously, while saveLatestUserLoginRecord uses apply.
     */
    public final static String KEY_PREV_USER_LOGIN_RECORD = "key_prev_user_login_record";

    @TargetApi(9)
    public void savePrevUserLoginRecord(LoginAccountBean bean) {
        String value = bean.toJsonString();
        edit().putString(KEY_PREV_USER_LOGIN_RECORD, value).commit();
    }

    /**
     * Parses the same way as getLatestUserLoginRecord: null on empty or unparsable text.
     */
    public LoginAccountBean getPrevUserLoginRecord() {
        String value = getSharedPreferences().getString(KEY_PREV_USER_LOGIN_RECORD, "");
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONObject json = new JSONObject(value);
                LoginAccountBean bean = new LoginAccountBean(json);
                return bean;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The floating message text and its type both use user-scoped keys.
     */
    public final static String KEY_FLOATING_MSG = "key_floating_msg";

    @TargetApi(9)
    public void setFloatingMsg(String msg) {
        edit().putString(userScopedKey(KEY_FLOATING_MSG), msg).apply();
    }

    public String getFloatingMsg() {
        return getSharedPreferences().getString(userScopedKey(KEY_FLOATING_MSG), "");
    }

    public final static String KEY_FLOATING_MSG_TYPE = "key_floating_msg_type";

    @TargetApi(9)
    public void setFloatingMsgType(int type) {
        edit().putInt(userScopedKey(KEY_FLOATING_MSG_TYPE), type).apply();
    }

    /**
     * Reads -1 when no type has been set for the current scoped key.
     */
    public int getFloatingMsgType() {
        return getSharedPreferences().getInt(userScopedKey(KEY_FLOATING_MSG_TYPE), -1);
    }

    /**
     * Writes all four fields through one editor chain with a single commit, using the bean's
     * position as the key prefix. Position "home" gives "home_type", "home_url", "home_toast" and
     * "home_name". These keys are not scoped by user, and a later save with the same position
     * replaces the earlier values.
     */
    public void saveFloatingMsgConfig(CustomerConfBean customerConfBean) {
        String keyPrefix = customerConfBean.position;
        String type = "_type";
        String url = "_url";
        String toast = "_toast";
        String name = "_name";
        edit()
                .putInt(keyPrefix + type,
                        customerConfBean.type)
                .putString(keyPrefix + url,
                        customerConfBean.url)
                .putString(keyPrefix + toast,
                        customerConfBean.toast)
                .putString(keyPrefix + name,
                        customerConfBean.name)
                .commit();
    }

    /**
     * Pass the same position string that was used when saving. An unknown prefix still yields a
     * new bean, with type -1 and empty strings, never null.
     */
    public CustomerConfBean getFloatingMsgConfig(String keyPrefix) {
        CustomerConfBean customerConfBean = new CustomerConfBean();
        String type = "_type";
        String url = "_url";
        String toast = "_toast";
        String name = "_name";
        customerConfBean.type = getSharedPreferences().
                getInt(keyPrefix + type, -1);
        customerConfBean.url = getSharedPreferences().
                getString(keyPrefix + url, "");
        customerConfBean.toast = getSharedPreferences().
                getString(keyPrefix + toast, "");
        customerConfBean.name = getSharedPreferences().
                getString(keyPrefix + name, "");
        return customerConfBean;
    }
}
