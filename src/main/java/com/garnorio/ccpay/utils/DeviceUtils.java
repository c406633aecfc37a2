/*
 * Wraps DeviceInfo.getDeviceId so that callers never see an exception: any failure is printed and
 * the empty string is returned instead.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;

import com.garnorio.ccpay.utils.device.DeviceInfo;

public class DeviceUtils {


    /**
     * 获取设备唯一号
     */
    public static String getDeviceId(Context context) {
        String result = "";
        try {
            result = DeviceInfo.getDeviceId(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


}
