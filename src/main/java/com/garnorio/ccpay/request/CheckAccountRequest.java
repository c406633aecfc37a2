/*
 * Asks the server about the given username and returns the boolean results field with code 200, or
 * the server msg with code -1.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 检测游戏账号是否存在
 */
public class CheckAccountRequest extends ApiRequest {
	private String username;

	public CheckAccountRequest(Context context,
							   String username, HttpCallback callback) {
		super(context, callback);
		this.username = username;
		apiMethod = "v3.sdk.checkAccount";
	}

	@Override
	public Object parseResult(JSONObject json) {
		try {
			json = json.getJSONObject(apiMethod);
			if (json.getBoolean("isSuccess")) {
				// results must be a boolean, or a "true"/"false" string that org.json accepts.
				// Anything else throws and yields ERROR_RESULT.
				boolean isQuality = json.getBoolean("results");
				return new MutablePair(200, isQuality);
			}
			String msg = json.getString("msg");
			return new MutablePair(-1, msg);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return ERROR_RESULT;
	}

	@Override
	public void fillParams(TreeMap map) {
		// username is the only parameter sent.
		map.put("username", username);
	}
}
