package com.garnorio.ccpay.utils.device;

import android.content.Context;

/**
 * 设备标识（与 {@link com.garnorio.ccpay.utils.DeviceInfo} 相同的来源）。
 */
public class DeviceInfo {

    public static String getDeviceId(Context context) {
        return com.garnorio.ccpay.utils.DeviceInfo.getInstance(context).getDeviceId();
    }
}
