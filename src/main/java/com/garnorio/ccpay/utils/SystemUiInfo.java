package com.garnorio.ccpay.utils;

import android.os.Build;

/**
 * 系统 UI 名称（厂商定制系统的名字），用于上报。
 */
public class SystemUiInfo {

    public static String getName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (manufacturer.contains("xiaomi")) {
            return "MIUI";
        } else if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            return "EMUI";
        } else if (manufacturer.contains("oppo") || manufacturer.contains("realme")) {
            return "ColorOS";
        } else if (manufacturer.contains("vivo")) {
            return "FuntouchOS";
        } else if (manufacturer.contains("meizu")) {
            return "Flyme";
        } else if (manufacturer.contains("samsung")) {
            return "OneUI";
        }
        return "Android";
    }
}
