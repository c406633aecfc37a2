/*
 * Loads the floating-ball home-page and rebate settings and builds one CustomerConfBean for each,
 * with a fixed position label. Both beans are saved through UserPreferences. Success returns code
 * 200 with true even when results is absent and nothing is saved. Failure returns -1 with the
 * server message, and any exception returns ERROR_RESULT without logging.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.CustomerConfBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.JsonUtils;
import com.garnorio.ccpay.utils.StringUtils;
import com.garnorio.ccpay.utils.preferences.UserPreferences;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 接口：v4.customerConf.query 获取悬浮球及返利配置
 */
public class CustomerConfQueryRequest extends ApiRequest {

    public CustomerConfQueryRequest(Context context,
                                    HttpCallback callback) {
        super(context, callback);
        this.apiMethod = "v4.customerConf.query";
    }

    @Override
    public void fillParams(TreeMap params) {

    }

    @Override
    public Object parseResult(JSONObject rootObject) {
        try {
            JSONObject jsonObject = rootObject
                    .getJSONObject(apiMethod);
            boolean isSuccess = jsonObject.getBoolean("isSuccess");
            if (isSuccess) {
                JSONObject results = jsonObject.optJSONObject("results");
                if (results != null) {
                    //首页
                    CustomerConfBean homePageBean = new CustomerConfBean();
                    homePageBean.position = "SDK_悬浮球";
                    // When homePageType is missing, optString supplies "none". nullToEmpty then
                    // guards the value before parseType maps it to the bean's type.
                    homePageBean.type = homePageBean.parseType(StringUtils.nullToEmpty(results.optString("homePageType", "none")));
                    homePageBean.url = JsonUtils.getFirstNonEmptyString(results, "homePageParameter");
                    homePageBean.toast = JsonUtils.getFirstNonEmptyString(results, "homePageToast");
                    //返利
                    CustomerConfBean rebateBean = new CustomerConfBean();
                    rebateBean.position = "SDK_返利";
                    rebateBean.type = rebateBean.parseType(StringUtils.nullToEmpty(results.optString("rebateType", "none")));
                    rebateBean.url = JsonUtils.getFirstNonEmptyString(results, "rebateParameter");
                    rebateBean.toast = JsonUtils.getFirstNonEmptyString(results, "rebateToast");
                    // Only the rebate bean gets a name, taken from rebateContent. The home-page
                    // bean keeps whatever name CustomerConfBean starts with.
                    rebateBean.name = JsonUtils.getFirstNonEmptyString(results, "rebateContent");

                    //持久化存储
                    UserPreferences.getInstance().saveFloatingMsgConfig(homePageBean);
                    UserPreferences.getInstance().saveFloatingMsgConfig(rebateBean);
                }
                return new MutablePair(200, true);
            } else {
                String msg = jsonObject.getString("msg");
                return new MutablePair(-1, msg);
            }
        } catch (Exception e) {
            return ERROR_RESULT;
        }
    }
}
