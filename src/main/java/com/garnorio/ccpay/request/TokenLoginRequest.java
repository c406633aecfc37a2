/*
 * Logs in with a saved authorization token and records the returned account under a login type
 * given by the caller. Success gives 200 and the SdkUser, failure gives -1 and msg, and a parse
 * error gives ERROR_RESULT.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.utils.BitmapUtils;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccsdk.SdkUser;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 获取token登录
 * 
 */
public class TokenLoginRequest extends ApiRequest {

	/**
	 * token
	 */
	private String mToken;


	/**
	 * Passed straight to saveLoginAccount, so the record keeps whatever type the caller supplies
	 * instead of a fixed value as in the other login requests.
	 */
	private int loginType;

	public TokenLoginRequest(Context c, String token, int loginType,
			HttpCallback callBack) {
		super(c, callBack);
		this.mToken = token;
		this.loginType = loginType;
		this.apiMethod = "v3.user.loginByToken";
	}

	@Override
	public Object parseResult(JSONObject result) {

		try {

			JSONObject allInfoJO = result.getJSONObject(apiMethod);

			boolean isSuccess = allInfoJO.getBoolean("isSuccess");

			if (isSuccess) {
				// 获得根节点对象
				JSONObject resultJO = allInfoJO.getJSONObject("results");
				// A missing or non-object results throws inside getJSONObject and ends in
				// ERROR_RESULT.
				if (resultJO != null) {
					SdkUser data = new SdkUser(resultJO);

					// 记录账号密码
					BitmapUtils.getInstance().saveLoginAccount(mContext, data.uid,
							data.account, data.getUserName(), data.getToken(), loginType);

					return new MutablePair<Integer, Object>(Integer.valueOf(200), data);
				}

			} else {
				String msg = allInfoJO.getString("msg");
				return new MutablePair<Integer, Object>(Integer.valueOf(-1), msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ERROR_RESULT;
	}

	@Override
	public void fillParams(TreeMap<String, Object> params) {
		// token
		params.put("new_authorization_token", mToken);
	}
}
