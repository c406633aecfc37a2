/*
 * Holds a rebate contact as a value string and an int type in its own preferences store, reached
 * through the single instance from getInstance. Both setters write with apply, and each getter
 * falls back to a default when its key was never written.
 */
package com.garnorio.ccpay.utils.preferences;

import com.garnorio.ccpay.utils.BasePrefs;

public class RebatePreferences extends BasePrefs {

    private static RebatePreferences instance;

    @Override
    public String getFileName() {
      return "welfare-preferences";
    }

    private RebatePreferences() {
        super();
    }

    public static RebatePreferences getInstance() {
        synchronized (RebatePreferences.class) {
            if (instance == null) instance = new RebatePreferences();
        }
        return instance;
    }

    public String getRebateContactValue() {
        // Returns an empty string until setRebateContactValue has stored something.
        return getSharedPreferences().getString("key_rebate_contact_value", "");
    }

    public void setRebateContactValue(String value) {
        edit().putString("key_rebate_contact_value", value).apply();
    }

    public int getRebateContactType() {
        // Defaults to 0 when no type was ever stored.
        return getSharedPreferences().getInt("key_rebate_contact_type", 0);
    }
    public void setRebateContactType(int value) {
        edit().putInt("key_rebate_contact_type", value).apply();
    }
}
