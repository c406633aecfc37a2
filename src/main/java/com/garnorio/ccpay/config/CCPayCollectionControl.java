/*
 * Stores two on/off switches for device data collection: one for IMEI and IMSI, and one for the
 * MAC address. Both are kept as booleans in a private preferences file of the SDK's application.
 * Each switch reads as true until it is set. Every call needs SDK.getInstance().getApplication()
 * to be ready.
 */
package com.garnorio.ccpay.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnorio.ccpay.sdk.SDK;

/**
 * 信息采集控制类，用于控制收集哪些设备信息
 */
public class CCPayCollectionControl {

    // 收集IMEI和IMSI信息
    private static final String IMEI = "imeiAndImsi";

    // 收集Mac地址
    private static final String MAC = "mac";

    /**
     * 设置收集IMEI是否打开
     *
     * @param enable
     */
    public static void setCollectionImeiAndImsiEnable(boolean enable) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        // commit() writes synchronously before it returns, so a read right after sees the new
        // value.
        sharedPreferences.edit().putBoolean(IMEI, enable).commit();
    }

    /**
     * 获取IMEI收集是否打开
     */
    public static boolean collectionImeiAndImsiEnable() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        // A switch that was never set reads as true, so collection counts as enabled by default.
        return sharedPreferences.getBoolean(IMEI, true);
    }

    /**
     * 设置收集MAC开关是否打开
     *
     * @param enable
     */
    public static void setCollectionMacEnable(boolean enable) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        // Same synchronous commit as the IMEI switch, under its own key.
        sharedPreferences.edit().putBoolean(MAC, enable).commit();
    }

    /**
     * 获取MAC采集开关是否打开
     */
    public static boolean collectionMacEnable() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        // Also defaults to true when unset.
        return sharedPreferences.getBoolean(MAC, true);
    }

    private static SharedPreferences getSharedPreferences() {
        return SDK.getInstance().getApplication().getSharedPreferences("ccpay_collection_config", Context.MODE_PRIVATE);
    }
}
