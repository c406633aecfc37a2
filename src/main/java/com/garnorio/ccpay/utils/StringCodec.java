package com.garnorio.ccpay.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * 设备信息文件的存储编码：UTF-8 文本的 Base64（无换行）。
 */
class StringCodec {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    static String encode(String value) {
        return Base64.encodeToString(value.getBytes(UTF8), Base64.NO_WRAP);
    }

    static String decode(String value) {
        return new String(Base64.decode(value, Base64.NO_WRAP), UTF8);
    }
}
