/*
 * Reads the wallet total and returns the ccplay_money value as a string with code 200, or the
 * server msg with code -1; no parameters are sent.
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
 * 获取钱包总览
 *
 */
public class WalletTotalRequest extends ApiRequest {


	public WalletTotalRequest(Context context, HttpCallback callback) {
		super(context, callback);
		apiMethod = "v3.userWallet.total";
	}

	@Override
	public Object parseResult(JSONObject json) {
		try {
			json = json.getJSONObject(apiMethod);
			String msg = json.getString("msg");
			if (json.getBoolean("isSuccess")) {
				// getJSONObject and getString throw when results or ccplay_money is missing, so
				// such a success reply ends at ERROR_RESULT.
				String money = json.getJSONObject("results").getString("ccplay_money");
				return new MutablePair(200, money);

			}
			return new MutablePair(-1, msg);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return ERROR_RESULT;
	}

	@Override
	public void fillParams(TreeMap map) {

	}
}
