/*
 * Fetches the activity message for this app's package from the v3.sdk.activityMsg method and turns
 * the reply into an ActivityInfoBean, returned with code 200.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.ActivityInfoBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.ActivityLauncher;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 
 * 获取活动消息
 * 
 */
public class ActivityMsgRequest extends ApiRequest {

	public ActivityMsgRequest(Context context, HttpCallback callback) {
		super(context, callback);
		apiMethod = "v3.sdk.activityMsg";
	}

	@Override
	public Object parseResult(JSONObject json) {
			try {
				json = json.getJSONObject(apiMethod);
				// A false isSuccess, a missing results object and any JSON error all end at
				// ERROR_RESULT, so no server message ever reaches the caller.
				if (json.getBoolean("isSuccess")) {
					json = json.optJSONObject("results");
					if (json != null) {
						ActivityInfoBean bean = new ActivityInfoBean(json);
						return new MutablePair(200, bean);
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		return ERROR_RESULT;
	}

	@Override
	public void fillParams(TreeMap map) {

		// The package id comes from ActivityLauncher for the request's context and is the only
		// parameter sent.
		map.put("package_id",ActivityLauncher.getPackageId(mContext));

	}

}
