/*
 * Keeps one boolean, whether the privacy permission was agreed, in the preferences store named by
 * getFileName. Callers reach it only through the shared instance from getInstance.
 */
package com.garnorio.ccpay.utils.preferences;

import com.garnorio.ccpay.utils.BasePrefs;

/***********************************************
 * 基本配置的偏好数据
 ***********************************************/
public class ConfigPreferences extends BasePrefs {

    private static ConfigPreferences instance;

    @Override
    public String getFileName() {
        return "ccconfig-preferences";
    }

    private ConfigPreferences() {
        super();
    }

    /**
     * The first call creates the instance under a lock on the class, and every later call returns
     * that same object.
     */
    public static ConfigPreferences getInstance() {
        synchronized (ConfigPreferences.class) {
            if (instance == null) instance = new ConfigPreferences();
        }
        return instance;
    }

    public boolean isPrivacyPermissionAgree() {
        return getSharedPreferences().getBoolean("key_privacy_permission_agree", false);
    }

    /**
     * commit writes synchronously, and nothing here sets the flag back to false.
     */
    public void agreePrivacyPermission() {
        edit().putBoolean("key_privacy_permission_agree", true).commit();
    }
}
