/*
 * Binds a phone number using a flash token. On success it stores the returned phone and protocol
 * details in ShanyanBindPreferences and updates the phone held by the SDK singleton. The returned
 * pair carries the raw results object.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.preferences.ShanyanBindPreferences;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 
 * 绑定手机号
 *
 */
public class BindPhoneRequest extends ApiRequest {

	private String mPhone;
	private String flashToken;
	
	public BindPhoneRequest(Context context, String flashToken,
			String phone, HttpCallback callback) {
		super(context, callback);
		this.flashToken = flashToken;
		mPhone = phone;
		apiMethod = "v3.user.bindPhone";
	}

	@Override
	public Object parseResult(JSONObject json) {
		try {
			json = json.getJSONObject(apiMethod);
			// The failure code arrives as a string and is parsed with Integer.parseInt. A
			// non-numeric code throws, so the caller gets ERROR_RESULT instead of the message.
			if (!json.getBoolean("isSuccess")) {
				String msg = json.getString("msg");
				int code = Integer.parseInt(json.getString("code"));
				return new MutablePair(code, msg);
			} 
			JSONObject results = json.getJSONObject("results");
			if (results != null) {
				// All five fields are read before anything is saved. A missing one throws before
				// any preference is written, so nothing is stored and the SDK phone is left
				// unchanged.
				String phone = results.getString("phone");
				String protocolName = results.getString("protocolName");
				String phoneOperator = results.getString("phoneOperator");
				String protocolDesc = results.getString("protocolDesc");
				String protocolurl = results.getString("protocolurl");
				//保存协议信息
				ShanyanBindPreferences.getInstance().setShanyanPhone(phone);
				ShanyanBindPreferences.getInstance().setShanyanProtocolName(protocolName);
				ShanyanBindPreferences.getInstance().setShanyanPhoneOperator(phoneOperator);
				ShanyanBindPreferences.getInstance().setShanyanProtocolDesc(protocolDesc);
				ShanyanBindPreferences.getInstance().setShanyanProtocolUrl(protocolurl);
				//更新手机号
				SDK.getInstance().updatePhone(phone);
				
				return new MutablePair(200, results);
			}	
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return ERROR_RESULT;
	}

	@Override
	public void fillParams(TreeMap map) {
		map.put("flashToken", flashToken);
		map.put("phone", mPhone);

	}
}
