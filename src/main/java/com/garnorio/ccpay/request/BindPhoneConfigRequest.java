/*
 * Asks the server whether a phone number must be bound and returns a BindPhoneConfig built from
 * the results object, with code 200; fillParams adds no parameters.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.BindPhoneConfig;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.Logger;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 
 * 是否需要绑定手机号
 *
 */
public class BindPhoneConfigRequest extends ApiRequest {


	public BindPhoneConfigRequest(Context context, HttpCallback callback) {
		super(context, callback);
		apiMethod = "v4.sdk.getBindPhoneConfig";
	}

	@Override
	public void fillParams(TreeMap map) {


	}

	@Override
	public Object parseResult(JSONObject json) {
		try {
			if (json != null){
				Logger.logDebugObject("获取主动登录是否绑定手机号===============获取到结果===> "+json);
			}
			json = json.getJSONObject(apiMethod);
			String msg = json.getString("msg");
			if (json.getBoolean("isSuccess")) {
				// A success without a results object still returns code 200 with a null payload,
				// so callers must handle null.
				JSONObject results = json.optJSONObject("results");
				if (results != null) {
					BindPhoneConfig bean = new BindPhoneConfig(results);
					return new MutablePair(200, bean);
				}
				return new MutablePair(200, null);
			}
			// Any unsuccessful reply maps to -1 with the server msg, which was read before the
			// isSuccess check.
			return new MutablePair(-1, msg);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return ERROR_RESULT;
	}
}
