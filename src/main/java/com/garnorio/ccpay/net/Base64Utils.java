package com.garnorio.ccpay.net;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * 请求头的 Base64 编码（UTF-8，无换行）。
 */
public class Base64Utils {

    public static String encode(String value) {
        return Base64.encodeToString(value.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
