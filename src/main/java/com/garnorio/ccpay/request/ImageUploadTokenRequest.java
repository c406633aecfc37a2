/*
 * Fetches an image upload token and key prefix and saves both to the
 * ProtocolCdnGetImageUploadToken shared preferences. Static getters and setters expose them, so
 * other code can read the latest token and path with getToken and getPath without holding a
 * request. Both getters return an empty string until a successful reply has been saved.
 */
package com.garnorio.ccpay.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 获取图片上传凭证
 */
public class ImageUploadTokenRequest extends ApiRequest {

	public ImageUploadTokenRequest(Context context, HttpCallback callback) {
		super(context, callback);
		apiMethod = "v3.cdn.getImageUploadToken";
	}

	@Override
	public void fillParams(TreeMap map) {

	}

	@Override
	public Object parseResult(JSONObject json) {
		try {
			json = json.getJSONObject(apiMethod);
			String msg = json.getString("msg");
			String results = json.getString("results");
			if (json.getBoolean("isSuccess")) {
				JSONObject jsonObject = json.optJSONObject("results");
				if (jsonObject != null) {
					String uploadToken = jsonObject.getString("uploadToken");
					// The token is committed before keyPrefix is read. A reply without keyPrefix
					// therefore leaves the new token paired with the previously saved path and
					// ends at ERROR_RESULT.
					ImageUploadTokenRequest.saveToken(mContext, uploadToken);

					String keyPrefix = jsonObject.getString("keyPrefix");
					ImageUploadTokenRequest.savePath(mContext, keyPrefix);
				}
				// The payload is the results field read as a string, not the parsed object.
				return new MutablePair(200, results);
			}
			return new MutablePair(-1, msg);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return ERROR_RESULT;
	}

	public final static String getPath(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(
				"ProtocolCdnGetImageUploadToken", Context.MODE_PRIVATE);
		return preferences.getString("path", "");
	}

	public static final void saveToken(Context context, String uploadToken) {
		SharedPreferences preferences = context.getSharedPreferences(
				"ProtocolCdnGetImageUploadToken", Context.MODE_PRIVATE);
		// commit writes synchronously, so the value is stored before the method returns.
		preferences.edit().putString("token", uploadToken).commit();
	}

	public static final void savePath(Context context, String uploadPath) {
		SharedPreferences preferences = context.getSharedPreferences(
				"ProtocolCdnGetImageUploadToken", Context.MODE_PRIVATE);
		preferences.edit().putString("path", uploadPath).commit();
	}

	public final static String getToken(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(
				"ProtocolCdnGetImageUploadToken", Context.MODE_PRIVATE);
		return preferences.getString("token", "");
	}
}
