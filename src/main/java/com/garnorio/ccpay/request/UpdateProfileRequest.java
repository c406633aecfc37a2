/*
 * Updates one profile field by sending the caller's key as the parameter name with its value, and
 * returns the server msg with code 200 or -1.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 
 * 修改个人资料
 */
public class UpdateProfileRequest extends ApiRequest {
	private String profileKey;
	private String mValue;

	public UpdateProfileRequest(Context context,  String profileKey,  String Value,HttpCallback callback) {
		super(context, callback);
		this.profileKey = profileKey;
		this.mValue = Value;
		apiMethod = "v3.user.updateProfile";
	}

	@Override
	public Object parseResult(JSONObject json) {
		try {
			json = json.getJSONObject(apiMethod);
			String msg = json.getString("msg");
			if (json.getBoolean("isSuccess")) {
				return new MutablePair(200, msg);

			}
			return new MutablePair(-1, msg);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return ERROR_RESULT;
	}

	/**
	 * The parameter name is whatever key the caller passed, so it must match a field the server
	 * knows; each call changes exactly one field.
	 */
	@Override
	public void fillParams(TreeMap map) {
		//修改的字段名称
		map.put(profileKey,mValue);
	}
}
