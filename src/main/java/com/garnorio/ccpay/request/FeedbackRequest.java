/*
 * Posts user feedback with optional contact details and with the SDK package name, version name
 * and version code read from the SDK singleton. parseResult both returns the server msg and stores
 * it in the public msg field, so it can still be read from the request after the call.
 */
package com.garnorio.ccpay.request;

import android.content.Context;
import android.text.TextUtils;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.sdk.SDK;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 提交反馈
 */
public class FeedbackRequest extends ApiRequest {

	private String feedbackContent;
	private String contactType;
	private String contactWay;
	/**
	 * Stays null until parseResult has read a msg.
	 */
	public String msg;

	public FeedbackRequest(Context context, String feedbackContent,
			String contactType, String contactWay, HttpCallback callback) {
		super(context, callback);
		this.feedbackContent = feedbackContent;
		this.contactType = contactType;
		this.contactWay = contactWay;
		apiMethod = "v3.sdk.postFeedback"; // 反馈接口
	}

	@Override
	public Object parseResult(JSONObject json) {
		try {
			json = json.getJSONObject(apiMethod);
			msg = json.getString("msg");
			if (json.getBoolean("isSuccess")) {
				return new MutablePair(200, msg);
			} else {
				return new MutablePair(-1, msg);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return ERROR_RESULT;
	}

	@Override
	public void fillParams(TreeMap map) {
		map.put("feedback_content", feedbackContent);
		// Contact type and way are sent together, and only when the type is non-empty; a contact
		// way without a type is dropped.
		if (!TextUtils.isEmpty(contactType)) {
			map.put("contact_type", contactType);
			map.put("contact_way", contactWay);
		}
		map.put("sdk_package_name", SDK.getInstance().getSdkVersionPkg());
		map.put("sdk_version_name", SDK.getInstance().getSdkVersionName());
		map.put("sdk_version_code", SDK.getInstance().getSdkVersionCode());
	}
}
