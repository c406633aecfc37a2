package com.garnorio.ccpay.utils;

/**
 * SDK 服务地址与 H5 页面地址。
 * <p>
 * 业务接口的主机由系统属性 / 环境变量 {@code ccpay.server}（如 {@code http://127.0.0.1:8790}）给出，
 * 缺省为本机 {@code http://127.0.0.1:8790}；接口地址为 {@code <server>/api?method=%s&token=%s}。
 * H5 页面（隐私政策、服务协议、订单页）挂在同一服务下，v3.config.nginxCacheLoad 返回 H5_BASE 等后由
 * {@link #refreshUrls(String)} 刷新。
 */
public class UrlConfig {
    /**
     * 接口签名的盐值。
     */
    public static final String sdkKey = "ccpay_sdk_key";
    /**
     * 接口的 apiKey。
     */
    public static final String sdkPlatform = "ccpay_android";

    public static String server = readServer();
    public static String busApiUrl = server + "/api?method=%s&token=%s";
    /**
     * 图片上传地址（实名认证照片）。
     */
    public static String uploadUrl = server + "/upload";

    public static String h5Base = server + "/h5";
    public static String privacyUrl;
    public static String serviceTermUrl;
    public static String paymentServiceTermUrl;
    public static String orderDetailsUrl;
    public static String antiAddictUrl;
    public static String parentSuperviseUrl;
    public static String contactUsUrl;
    public static String welfareCardUrl;

    static {
        refreshUrls("");
    }

    private static String readServer() {
        String value = System.getProperty("ccpay.server");
        if (value == null || value.length() == 0) {
            value = System.getenv("CCPAY_SERVER");
        }
        if (value == null || value.length() == 0) {
            value = "http://127.0.0.1:8790";
        }
        return value.endsWith("/") ? value.substring(0, value.length() - 1) : value;
    }

    /**
     * 改用另一台服务（测试与本地服务使用）。
     */
    public static void setServer(String url) {
        server = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        busApiUrl = server + "/api?method=%s&token=%s";
        uploadUrl = server + "/upload";
        h5Base = server + "/h5";
        refreshUrls("");
    }

    public static String getBusApiUrl() {
        return busApiUrl;
    }

    /**
     * 按 H5 根地址重建页面地址；参数为空时用当前的 h5Base。
     */
    public static void refreshUrls(String base) {
        if (base != null && base.length() > 0) {
            h5Base = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
        }
        privacyUrl = h5Base + "/privacy.html";
        serviceTermUrl = h5Base + "/service.html";
        paymentServiceTermUrl = h5Base + "/payment_service.html";
        orderDetailsUrl = h5Base + "/order.html";
        antiAddictUrl = h5Base + "/anti_addict.html";
        parentSuperviseUrl = h5Base + "/parent_supervise.html";
        contactUsUrl = h5Base + "/contact.html";
        welfareCardUrl = h5Base + "/welfare_card.html";
    }
}
