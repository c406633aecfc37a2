/*
 * Logs in with an account name and password and, on success, records the login and the password
 * locally before returning the SdkUser. saveLoginInput receives the name as typed and
 * saveLoginAccount receives the account from the reply, both with type 1. Failure gives -1 with
 * msg.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.utils.BitmapUtils;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.preferences.UserPreferences;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccsdk.SdkUser;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 获取账号登录
 * 
 */
public class LoginRequest extends ApiRequest {

	/**
	 * 帐号
	 */
	private String username;
	/**
	 * 密码
	 */
	private String password;

	public LoginRequest(Context c, String username, String password,
			HttpCallback callBack) {
		super(c, callBack);
		this.username = username;
		this.password = password;
		this.apiMethod = "v3.user.login";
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
					BitmapUtils.getInstance().saveLoginInput(mContext, data.uid,
							username, data.getUserName(), data.getToken(), 1);
					BitmapUtils.getInstance().saveLoginAccount(mContext, data.uid,
							data.account, data.getUserName(), data.getToken(), 1);

					// When the typed name is a valid phone number, the password is stored under
					// that number as well as under the server account.
					if (InputViewUtils.isValidPhone(username)) {
						//记录最后一次手机号密码
						UserPreferences.getInstance().setAccountPassword(username,password);
					}
					//记录最后一次账号密码
					UserPreferences.getInstance().setAccountPassword(data.account,password);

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
		// 帐号
		params.put("username", username);
		params.put("password", password);
	}
}
