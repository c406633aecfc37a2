/*
 * Records recharge orders left pending after a cancel: each save bumps a counter and overwrites
 * one stored tn, and hasRechargeCancelOrder reports whether that counter has reached one. Both
 * keys pass through userScopedKey, so each read and write uses whatever key that method returns
 * for the given name.
 */
package com.garnorio.ccpay.utils.preferences;

import android.annotation.TargetApi;

import com.garnorio.ccpay.utils.BasePrefs;

/***********************************************
 * 充值待支付 数据保存
 ***********************************************/
public class RechargeCancelPreferences extends BasePrefs {

    private static RechargeCancelPreferences instance;

    @Override
    public String getFileName() {
        return "ccsdkpay-preferences";
    }

    private RechargeCancelPreferences() {
        super();
    }

    public static RechargeCancelPreferences getInstance() {
        synchronized (RechargeCancelPreferences.class) {
            if (instance == null) instance = new RechargeCancelPreferences();
        }
        return instance;
    }

    public boolean hasRechargeCancelOrder() {
        int count = getSharedPreferences().
                getInt(userScopedKey("key_exist_order_recharge_cancel"), 0);
        // A counter never written reads as 0, so this stays false until the first save.
        return 1 <= count;
    }


    /**
     * Reads the counter, then writes it and the tn in two separate commits. Saving "A" and then
     * "B" leaves the count at 2 and the tn at "B", so only the latest tn is kept.
     */
    @TargetApi(9)
    public void saveRechargeCancelTn(String tn) {
        int count = getSharedPreferences().
                getInt(userScopedKey("key_exist_order_recharge_cancel"), 0);
        edit().putInt(userScopedKey("key_exist_order_recharge_cancel"), count + 1).commit();
        edit().putString(userScopedKey("key_tn_order_recharge_cancel"), tn).commit();
    }

    public String getRechargeCancelTn() {
        // Returns an empty string when no tn was saved under the current scoped key.
        return getSharedPreferences().
                getString(userScopedKey("key_tn_order_recharge_cancel"), "");
    }

}
