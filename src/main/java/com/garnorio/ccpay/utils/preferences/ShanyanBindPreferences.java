/*
 * Stores five strings for binding a phone through Shanyan: the phone, the protocol name, the
 * operator, the protocol description and the protocol url, each under its own fixed key. Every
 * setter writes with apply, and every getter returns an empty string when its key was never
 * written. None of the keys is scoped by user, so a stored value stays in place for whoever reads
 * next until it is overwritten.
 */
package com.garnorio.ccpay.utils.preferences;

import android.annotation.TargetApi;

import com.garnorio.ccpay.utils.BasePrefs;

/***********************************************
 * 闪验token存储 绑定手机
 ***********************************************/
@TargetApi(9)
public class ShanyanBindPreferences extends BasePrefs {

    private static ShanyanBindPreferences instance;

    @Override
    public String getFileName() {
        return "cc_zf_shanyan_pref";
    }

    private ShanyanBindPreferences() {
        super();
    }

    /**
     * The first call creates the instance under a lock on the class, and every later call returns
     * that same object.
     */
    public static ShanyanBindPreferences getInstance() {
        synchronized (ShanyanBindPreferences.class) {
            if (instance == null) instance = new ShanyanBindPreferences();
        }
        return instance;
    }

    /**
     * Key names here start with "user_bind", so they are separate from the "user_login" Shanyan
     * keys kept by UserPreferences.
     */
    public void setShanyanPhone(String phone) {
        edit().putString("user_bind_by_shanyan_phone", phone).apply();
    }

    public String getShanyanPhone() {
        return getSharedPreferences().getString("user_bind_by_shanyan_phone", "");
    }

    public void setShanyanProtocolName(String protocolName) {
        edit().putString("user_bind_by_shanyan_protocolName", protocolName).apply();
    }

    public String getShanyanProtocolName() {
        return getSharedPreferences().getString("user_bind_by_shanyan_protocolName", "");
    }

    public void setShanyanPhoneOperator(String phoneOperator) {
        edit().putString("user_bind_by_shanyan_phoneOperator", phoneOperator).apply();
    }

    public String getShanyanPhoneOperator() {
        return getSharedPreferences().getString("user_bind_by_shanyan_phoneOperator", "");

    }

    public void setShanyanProtocolDesc(String protocolDesc) {
        edit().putString("user_bind_by_shanyan_protocolDesc", protocolDesc).apply();
    }

    public String getShanyanProtocolDesc() {
        return getSharedPreferences().getString("user_bind_by_shanyan_protocolDesc", "");

    }

    /**
     * This key ends in lowercase "protocolurl", unlike the camel-case endings of the other keys,
     * so any other reader of this entry must use that exact spelling.
     */
    public void setShanyanProtocolUrl(String protocolUrl) {
        edit().putString("user_bind_by_shanyan_protocolurl", protocolUrl).apply();
    }

    public String getShanyanProtocolUrl() {
        return getSharedPreferences().getString("user_bind_by_shanyan_protocolurl", "");

    }

}
