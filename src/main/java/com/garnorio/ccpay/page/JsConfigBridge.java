/*
 * Object exposed to the service page's JavaScript, registered under "ccsdk" by ServiceWebFragment,
 * that returns app and user details as JSON text. getObiterConfig builds an ordered array of
 * index/key/label/value entries for the package, the user and the source. getUserConfig builds a
 * flat object with the user's id, name and phone. Values come from the fragment's host activity
 * and the SDK singleton. Both methods catch any exception and return whatever was built up to that
 * point.
 */
package com.garnorio.ccpay.page;

import android.webkit.JavascriptInterface;

import com.garnorio.ccpay.sdk.SDK;

import org.json.JSONArray;
import org.json.JSONObject;

class JsConfigBridge {
    final ServiceWebFragment ownerFragment;

    public JsConfigBridge(ServiceWebFragment ownerFragment) {
        this.ownerFragment = ownerFragment;
    }

    /**
     * 获取ObiterConfig
     */
    @JavascriptInterface
    public String getObiterConfig() {
        // Each object is added to the array before its fields are put, and the array keeps a
        // reference to it. If a put throws, the array still holds the objects filled so far, and
        // the page gets a partial array instead of an exception.
        JSONArray array = new JSONArray();
        try {
            // Each entry's index runs from 0 to 6 and matches its position in the array; the label
            // is Chinese display text for the page.
            JSONObject o0 = new JSONObject();
            array.put(o0);
            o0.put("index", 0);
            o0.put("key", "app_name");
            o0.put("label", "应用名称");
            o0.put("value", "");

            JSONObject o1 = new JSONObject();
            array.put(o1);
            o1.put("index", 1);
            o1.put("key", "package_name");
            o1.put("label", "包名");
            o1.put("value", ServiceWebFragment.getHostActivity(ownerFragment).getPackageName());

            JSONObject o2 = new JSONObject();
            array.put(o2);
            o2.put("index", 2);
            o2.put("key", "user_id");
            o2.put("label", "用户ID");
            o2.put("value", SDK.getInstance().getUserId());

            JSONObject o3 = new JSONObject();
            array.put(o3);
            o3.put("index", 3);
            o3.put("key", "source_app_id");
            o3.put("label", "来源游戏ID");
            o3.put("value", SDK.getInstance().getAppId());

            JSONObject o4 = new JSONObject();
            array.put(o4);
            o4.put("index", 4);
            o4.put("key", "source_app_name");
            o4.put("label", "来源游戏名称");
            o4.put("value", ServiceWebFragment.getChooserActivity(ownerFragment).getPackageName());

            JSONObject o5 = new JSONObject();
            array.put(o5);
            o5.put("index", 5);
            o5.put("key", "source_app_package_name");
            o5.put("label", "来源游戏包名");
            o5.put("value", ServiceWebFragment.getPermissionActivity(ownerFragment).getPackageName());

            JSONObject o6 = new JSONObject();
            array.put(o6);
            o6.put("index", 6);
            o6.put("key", "source_from");
            o6.put("label", "来源页面");
            o6.put("value", "SDK");
        } catch (Exception e) {
            // 静默
        }
        // The page receives the array as JSON text and has to parse it.
        return array.toString();
    }

    @JavascriptInterface
    public String getUserConfig() {
        // Same catch-and-return pattern: if a put fails, the keys after it are left out of the
        // returned object.
        JSONObject userConfig = new JSONObject();
        try {
            userConfig.put("uid", SDK.getInstance().getUserId());
            userConfig.put("name", SDK.getInstance().getUserName());
            userConfig.put("mobile", SDK.getInstance().getPhone());
            userConfig.put("email", "");
        } catch (Exception e) {
            // 静默
        }
        return userConfig.toString();
    }
}
