package com.garnorio.ccpay.utils;

import android.text.TextUtils;

import org.json.JSONObject;

public class JsonUtils {

    /**
     * 获取JSON中第一个非空的字符串值
     * 如果第一个key的值为空，则尝试第二个key，以此类推
     *
     * @param jsonObject JSONObject对象
     * @param keys       按优先级排列的key数组
     * @return 第一个非空的字符串值，如果都为空则返回空字符串
     */
    public static String getFirstNonEmptyString(JSONObject jsonObject, String... keys) {
        for (String key : keys) {
            // optString gives an empty string for a missing key, so a missing key and an empty
            // value both fall through to the next key.
            String value = StringUtils.nullToEmpty(jsonObject.optString(key));
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    /**
     * 获取JSON中第一个非0的整数值
     * 如果第一个key的值为0，则尝试第二个key，以此类推
     *
     * @param jsonObject JSONObject对象
     * @param keys       按优先级排列的key数组
     * @return 第一个非0的整数值，如果都为0则返回0
     */
    public static int getFirstNonZeroInt(JSONObject jsonObject, String... keys) {
        for (String key : keys) {
            // optInt yields 0 for a missing or non-numeric value, so a real 0 cannot be told apart
            // from absence and is skipped.
            int value = jsonObject.optInt(key);
            if (value != 0) {
                return value;
            }
        }
        return 0;
    }

    /**
     * 获取JSON中第一个非0的长整数值
     * 如果第一个key的值为0，则尝试第二个key，以此类推
     *
     * @param jsonObject JSONObject对象
     * @param keys       按优先级排列的key数组
     * @return 第一个非0的长整数值，如果都为0则返回0
     */
    public static long getFirstNonZeroLong(JSONObject jsonObject, String... keys) {
        for (String key : keys) {
            long value = jsonObject.optLong(key);
            if (value != 0) {
                return value;
            }
        }
        return 0L;
    }
}
