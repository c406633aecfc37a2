/*
 * Wraps one SharedPreferences file with batched writes and a list of change listeners. setInt and
 * setString stage values in a single editor that is created on first use and shared across calls;
 * nothing is written until commit or saveString. saveString commits and drops the editor, while
 * commit keeps it for further staging. Change events reach the listeners only while
 * listenerEnabled is true.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class PreferenceHelper implements SharedPreferences.OnSharedPreferenceChangeListener {

	private List listeners = null;
	private boolean listenerEnabled = false;
	private SharedPreferences preferences = null;
	private SharedPreferences.Editor editor = null;

	public PreferenceHelper(Context context) {
		// The default shared preferences of the context's package; the second constructor opens a
		// named private file instead.
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		listeners = new ArrayList();
	}

	public PreferenceHelper(Context context, String pre_name) {
		preferences = context.getSharedPreferences(pre_name, Context.MODE_PRIVATE);
		listeners = new ArrayList();
	}

	public String getString(String key, String default_value) {
		return preferences.getString(key, default_value);
	}

	public void commit() {
		if (editor != null) {
			editor.commit();
		}
	}

	public void setInt(String key, int value) {
		if (editor == null) {
			editor = preferences.edit();
		}
		editor.putInt(key, value);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences pre, String key) {
		if (listenerEnabled) {
			if (listeners != null) {
				// Walking from the end means that a listener removing itself during its callback
				// does not shift the entries still to be visited.
				for (int i = listeners.size() - 1; i >= 0; i--) {
					((OnPreferenceValueChangedListener) listeners.get(i)).onPreferenceValueChanged(pre, key);
				}
			}
		}
	}

	public void setString(String key, String value) {
		if (editor == null) {
			editor = preferences.edit();
		}
		editor.putString(key, value);
	}

	public void saveString(String key, String value) {
		setString(key, value);
		editor.commit();
		editor = null;
	}

	public SharedPreferences getPreferences() {
		return preferences;
	}
}
