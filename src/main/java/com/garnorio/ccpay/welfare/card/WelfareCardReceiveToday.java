/*
 * Sends the request for today's welfare card, optionally for a given type. The server message
 * comes back paired with 200 on success or -1 otherwise.
 */
package com.garnorio.ccpay.welfare.card;

import android.content.Context;
import android.text.TextUtils;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 领取福利卡
 */
public class WelfareCardReceiveToday extends ApiRequest {
	private String type;

	public WelfareCardReceiveToday(Context context,String type, HttpCallback callback) {
		super(context, callback);
		apiMethod = "user.welfareCard.receiveByToday";
		this.type = type;
	}

	@Override
	public void fillParams(TreeMap params) {
		// A null or empty type is left out of the request rather than sent blank.
		if(!TextUtils.isEmpty(this.type)){
			params.put("type",type);
		}
	}

	@Override
	public Object parseResult(JSONObject data) {
		try {
			JSONObject obj = data.getJSONObject(apiMethod);
			// A missing msg throws even on success; the stack trace is printed and the reply
			// becomes ERROR_RESULT.
			String msg = obj.getString("msg");

			boolean success = obj.getBoolean("isSuccess");
			if (success) {
				return new MutablePair(200, msg);
			}
			return new MutablePair(-1, msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ERROR_RESULT;
	}

}
