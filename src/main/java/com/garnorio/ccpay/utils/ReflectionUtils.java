/*
 * Reflection helpers that look up static fields by class name and field name, plus a reader for a
 * system property reached through a hidden class.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具类
 *
 */
public class ReflectionUtils {

    public static Object getSystemServiceByName(Context context, String name) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        // name is the name of a Context constant, such as WINDOW_SERVICE; its value, converted
        // with toString, becomes the service name passed to getSystemService.
        Object obj = ReflectionUtils.getStaticFieldValue("android.content.Context", name);
        Object service = context.getSystemService(obj.toString());
        return service;
    }

    public static String getSerialNumber() {
        // Returned unchanged when the SystemProperties class or its get method cannot be found, or
        // when the call fails.
        String serialNumber = "00000000";
        try {
            Class c = Class.forName("android.os.SystemProperties");
            Method get = c.getDeclaredMethod("get", String.class);
            // get is static, so the receiver passed to invoke is ignored; "ro.serialno" is the
            // property key read.
            serialNumber = (String) (get.invoke(c, "ro.serialno"));
        } catch (Exception ignored) {
        }
        return serialNumber;
    }

    public static Object getStaticFieldValue(String rawClass, String name) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        Class mCls = Class.forName(rawClass);
        // getDeclaredField finds only fields declared in that exact class, not inherited ones, and
        // throws NoSuchFieldException otherwise.
        Field mField = mCls.getDeclaredField(name);
        // The null receiver works only for static fields; for an instance field, get throws
        // NullPointerException.
        Object tObj = mField.get(null);
        return tObj;
    }

    public static int getStaticIntFieldValue(String rawClass, String name) throws ClassNotFoundException,
            IllegalAccessException, NoSuchFieldException {
        Class mCls = Class.forName(rawClass);
        Field mField = mCls.getDeclaredField(name);
        // getInt also widens byte, short and char fields, but throws IllegalArgumentException for
        // other field types.
        int flag = mField.getInt(null);
        return flag;
    }
}
