/*
 * Process-wide singleton that sends POST requests with an auth token and device headers, and plain
 * GET requests, on a new loopj client for each call. For POST it may rewrite an http URL's host to
 * an IP cached in HostCache. PostResponseHandler then feeds each outcome back through
 * recordStatus, so HostCache can recheck a failing host or prefetch a working one. The token and
 * logout listener are instance state set by callers and used by every later request.
 */
package com.garnorio.ccpay.net;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.DeviceInfo;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.Md5Utils;
import com.garnorio.ccpay.utils.NetworkStateUtils;
import com.garnorio.ccpay.utils.UrlConfig;
import com.garnorio.ccpay.utils.hosts.HostCache;
import com.garnorio.ccsdk.SdkLogoutListener;

import java.net.URL;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequestManager {
    public static final String BASE_URL_PRIMARY = UrlConfig.sdkKey;
    public static final String BASE_URL_SECONDARY = UrlConfig.sdkPlatform;
    public static final String BASE_URL_TERTIARY = UrlConfig.busApiUrl;

    private static HttpRequestManager instance;

    // 获取唯一实例
    public static HttpRequestManager getInstance() {
        synchronized (HttpRequestManager.class) {
            if (instance == null) {
                instance = new HttpRequestManager();
            }
        }
        return instance;
    }

    public static void recordStatus(HttpRequestManager manager, String requestUrl, int statusCode) {
        manager.updateHostStatus(requestUrl, statusCode);
    }

    /**
     * 根据本次请求的状态更新域名缓存：失败（-1 或 >=400）与成功（200）分别处理。
     */
    private void updateHostStatus(String requestUrl, int statusCode) {
        // A malformed URL throws here and is ignored, so nothing is recorded; results are also
        // dropped while the network is down, so offline failures never mark a host.
        try {
            String host = new URL(requestUrl).getHost();

            if (!NetworkStateUtils.isNetworkAvailable(SDK.getInstance().getApplication())) {
                return;
            }
            // Failure means -1, sent by PostResponseHandler.onFailure, or any code from 400 up.
            // Only exactly 200 counts as success, so 404 triggers a check while 204 or 302 change
            // nothing.
            if (statusCode >= 400 || statusCode == -1) {
                // 请求失败
                HostCache.getInstance().checkHostAsync(host);
            } else if (statusCode == 200) {
                // 请求成功
                HostCache.getInstance().prefetchHostAddress(host);
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }

    /**
     * While the token is null, org.json's put drops the key, so X-Client-User has no
     * authorization_token field; after clearToken it carries an empty one.
     */
    private String mToken;
    private SdkLogoutListener mSdkLogoutListener;

    public void clearToken() {
        mToken = "";
    }

    public void onLoginOut() {
        if (mSdkLogoutListener != null) {
            mSdkLogoutListener.onLoginOut();
        }
    }
    // 设置token
    public void setToken(String token) {
        this.mToken = token;
    }

    /**
     * 设置登出监听
     *
     * @param listener
     */
    public void setSdkLogoutListener(SdkLogoutListener listener) {
        mSdkLogoutListener = listener;
    }

    /**
     * 若为 http 请求且 HostCache 中有该域名对应的 IP，则把 URL 中的 host 换成该 IP，并通过 Host 请求头保留原域名。
     */
    private String resolveHostUrl(String url, AsyncHttpClient client) {
        try {
            URL realUrl = new URL(url);
            // Only plain http is rewritten; https and other schemes are returned as given.
            if (!"http".equalsIgnoreCase(realUrl.getProtocol())) {
                return url;
            }
            String origHost = realUrl.getHost();
            String realIp = HostCache.getInstance().getValue(origHost);
            Logger.logVarargs("HttpClientInst","checkRealIpForHost " + origHost, realIp,Md5Utils.getStringMd5(origHost));
            if (!TextUtils.isEmpty(realIp)) {
                URL newURL = new URL(url.replaceFirst(origHost, realIp));
                // The interceptor goes on this call's own client, which postRequest creates fresh
                // each time. A failed cast lands in the catch, which returns the original URL.
                DefaultHttpClient client1 =
                        (DefaultHttpClient) client.getHttpClient();
                client1.addRequestInterceptor(new HostHeaderInterceptor(this, origHost));
                return newURL.toString();
            } else {
                return url;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }
    // 发送post请求
    public void postRequest(Context context, String url,
                            RequestParams params, boolean isSynchronous,
                            boolean isWithHeader, HttpResponseListener listener) {
        // 设置请求头
        JSONObject clientUser = new JSONObject();
        try {
            clientUser.put("authorization_token", mToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClient client;
        // SyncHttpClient runs the request on the calling thread, while AsyncHttpClient returns at
        // once and calls the handler later; both use ports 80 and 443.
        if (isSynchronous) {
            client = new SyncHttpClient(false,80,443);
        } else {
            client = new AsyncHttpClient(false,80,443);
        }
        client.setTimeout(10000);
        // These are JVM-wide system properties, reset on every POST, so any other connection code
        // in the process that reads them sees these values too.
        System.setProperty("http.proxyHost", "");
        System.setProperty("http.proxyPort", "0");
        System.setProperty("https.proxyHost", "");
        System.setProperty("https.proxyPort", "0");
        Logger.logAsArray("isUseSynchronousMode:" + isSynchronous);
        Logger.logAsArray("client:" + client);
        // X-Client-Event goes out Base64-encoded with an encode: true header; if encoding throws,
        // the raw value is sent without that header.
        if (isWithHeader) {
            client.addHeader("X-Client-User", clientUser.toString());
            try {
                String clientHeard = DeviceInfo.getInstance(context)
                        .getClientHeader();
                String encodeString = Base64Utils.encode(clientHeard);
                client.addHeader("X-Client-Event", encodeString);
                client.addHeader("encode", "true");
            } catch (Exception e) {
                client.addHeader("X-Client-Event", DeviceInfo.getInstance(context)
                        .getClientHeader());
            }
        }
        // 替换域名
        String url1 = resolveHostUrl(url, client);
        client.post(context, url1,
                params, new PostResponseHandler(this, listener, url1, context));
    }

    // 发送get请求
    public void getRequest(final String url, final String charset,
                           final HttpResponseListener httpResponseListener) {
        // GET uses a fresh async client with no token, no device headers and no host substitution.
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(10000);
        client.get(url, new GetResponseHandler(this, charset, httpResponseListener, url));
    }
}
