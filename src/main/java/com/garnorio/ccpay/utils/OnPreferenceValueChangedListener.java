/*
 * Callback that PreferenceHelper invokes with the preferences object and the key that changed.
 */
package com.garnorio.ccpay.utils;

import android.content.SharedPreferences;

public interface OnPreferenceValueChangedListener {
	public void onPreferenceValueChanged(SharedPreferences pre, String key);
}
