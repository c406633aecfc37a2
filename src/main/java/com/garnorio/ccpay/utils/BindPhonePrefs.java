/*
 * Lazily created singleton over the bind_phone_switch preference file, holding a phone-binding
 * flag and a flash-login flag as strings, saved asynchronously with apply and read back as an
 * empty string when never set.
 */
package com.garnorio.ccpay.utils;

import android.annotation.TargetApi;
import android.content.SharedPreferences;

/**
 * 手机绑定SharedPreference文件
 */
@TargetApi(9)
public class BindPhonePrefs extends BasePrefs {
	
	private volatile static BindPhonePrefs instance = null;
	
	private BindPhonePrefs() {
	}
	
	public static BindPhonePrefs getInstance() {
		if (instance == null) {
			synchronized (BindPhonePrefs.class) {
				// The second null check inside the lock, together with the volatile field, makes
				// concurrent first calls share one instance.
				if (instance == null) {
					instance = new BindPhonePrefs();
				}
			}
		}
		return instance;
	}

	@Override
	public String getFileName() {
		return "bind_phone_switch";
	}
	
	/**
	 * 保存绑定手机标志
	 * 
	 * @param flag
	 */
	public void setBindPhoneFlag(String flag) {
		SharedPreferences.Editor editor = edit2();
		editor.putString("bind_phone_flag", flag);
		// Keys are used as given, not passed through userScopedKey, so the flags do not change
		// with the logged-in user.
		editor.apply();
	}
	
	/**
	 * 获取绑定手机标志
	 * 
	 * @return
	 */
	public String getBindPhoneFlag() {
		SharedPreferences prefs = getSharedPreferences();
		return prefs.getString("bind_phone_flag", "");
	}
	
	/**
	 * 保存一键登录标志
	 * 
	 * @param flag
	 */
	public void setFlashLoginSign(String flag) {
		SharedPreferences.Editor editor = edit2();
		editor.putString("flash_login_sign", flag);
		editor.apply();
	}
	
	/**
	 * 获取一键登录标志
	 * 
	 * @return
	 */
	public String getFlashLoginSign() {
		SharedPreferences prefs = getSharedPreferences();
		return prefs.getString("flash_login_sign", "");
	}

}
