/*
 * Logs in with a phone number and a verification code, records the account returned by the server,
 * and hands back the SdkUser with status 200. A failure flag gives -1 and the server's msg, and a
 * parse error gives ERROR_RESULT.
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
 * 手机号验证码登录
 * 
 */
public class PhoneLoginRequest extends ApiRequest {

	/**
	 * 验证码
	 */
	private String validateCode;
	/**
	 * 手机号
	 */
	private String mPhone;

	public PhoneLoginRequest(Context c, String phone, String validateCode,
			HttpCallback callBack) {
		super(c, callBack);
		this.mPhone = phone;
		this.validateCode = validateCode;
		this.apiMethod = "v3.user.loginByPhoneNum";
	}

	@Override
	public Object parseResult(JSONObject result) {

		try {

			JSONObject allInfoJO = result.getJSONObject(apiMethod);

			boolean isSuccess = allInfoJO.getBoolean("isSuccess");

			if (isSuccess) {
				// 获得根节点对象
				JSONObject resultJO = allInfoJO.getJSONObject("results");
				// A missing or non-object results throws inside getJSONObject, so such replies
				// reach ERROR_RESULT through the catch.
				if (resultJO != null) {
					SdkUser data = new SdkUser(resultJO);
					
					// 记录账号密码
					BitmapUtils.getInstance().saveLoginAccount(mContext, data.uid,
							data.account, data.getUserName(), data.getToken(), 2);

					// The account is saved with type 2 before this return, whereas LoginRequest
					// uses 1.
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
		// 手机号
		params.put("phone", mPhone);
		// The code is sent as validate_code, whereas UserNameByPhoneRequest sends it as
		// validateCode.
		params.put("validate_code", validateCode);
	}
}
