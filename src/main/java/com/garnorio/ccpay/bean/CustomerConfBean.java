package com.garnorio.ccpay.bean;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.garnorio.ccpay.utils.ActivityLauncher;
import com.garnorio.ccpay.utils.ToastUtils;

/**
 * 客服入口配置（v4.customerConf.query），按 position（偏好设置中的键前缀，如 "SDK_返利"）存取。
 * type：-1 未配置，0 无，1 QQ 客服，2 链接，3 在线客服页面。
 */
public class CustomerConfBean {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_QQ = 1;
    public static final int TYPE_LINK = 2;
    public static final int TYPE_CUSTOMER = 3;

    public String position;
    public int type = -1;
    public String url;
    public String toast;
    public String name;

    public int parseType(String value) {
        if ("qq".equalsIgnoreCase(value)) {
            return TYPE_QQ;
        } else if ("link".equalsIgnoreCase(value) || "url".equalsIgnoreCase(value)) {
            return TYPE_LINK;
        } else if ("customer".equalsIgnoreCase(value)) {
            return TYPE_CUSTOMER;
        }
        return TYPE_NONE;
    }

    /**
     * 没有可打开的入口（未配置、类型为无或缺少名称/地址）。
     */
    public boolean isEmpty() {
        return (type != TYPE_LINK && type != TYPE_CUSTOMER) || TextUtils.isEmpty(name) || TextUtils.isEmpty(url);
    }

    /**
     * 走 QQ 客服：配置为 QQ，或没有可打开的入口。
     */
    public boolean isQqService() {
        return type == TYPE_QQ || isEmpty();
    }

    public boolean isEnabled() {
        return isQqService();
    }

    public boolean isValid() {
        return isQqService();
    }

    public void open(Activity activity) {
        openCustomer(activity);
    }

    public void openLink(Activity activity) {
        openCustomer(activity);
    }

    public void openCustomer(Context context) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (!TextUtils.isEmpty(toast)) {
            ToastUtils.showShortToast(context, toast);
        }
        ActivityLauncher.openWebPage(context, name, url);
    }
}
