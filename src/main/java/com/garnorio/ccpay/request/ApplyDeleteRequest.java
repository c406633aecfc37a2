/*
 * Submits an account deletion application built from six caller-supplied strings plus a fixed
 * upload_flag. On a successful reply it logs the user out when the context is an Activity, then
 * runs every task queued in TaskHub. The pair is returned only after both steps.
 */
package com.garnorio.ccpay.request;

import android.app.Activity;
import android.content.Context;

import com.garnorio.ccpay.sdk.event.TaskHub;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.sdk.SDK;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 申请删除账号
 *
 */
public class ApplyDeleteRequest extends ApiRequest {


	private String deleteReason;
	private String registerWay;
	private String lastThreeOrder;
	private String bindPhone;
	private String contactPhone;
	private String accountImage;

	public ApplyDeleteRequest(Context context,final String deleteReason,final String registerWay,
							   final String lastThreeOrder,final String bindPhone,final String contactPhone,
							  final String accountImage, HttpCallback callback) {
		super(context, callback);
		this.deleteReason = deleteReason;
		this.registerWay = registerWay;
		this.lastThreeOrder = lastThreeOrder;
		this.bindPhone = bindPhone;
		this.contactPhone = contactPhone;
		this.accountImage = accountImage;
		apiMethod = "v3.account.applyDelete";
	}

	@Override
	public Object parseResult(JSONObject json) {
		try {
			json = json.getJSONObject(apiMethod);
			// code uses optInt, so a missing code becomes 0 and is passed back as is on failure.
			// msg uses getString, so a reply without msg goes to ERROR_RESULT even when it reports
			// success.
			int code = json.optInt("code");
			String msg = json.getString("msg");
			if (json.getBoolean("isSuccess")) {
				// Logout needs an Activity, so with a plain Context this step is skipped, but the
				// TaskHub run still happens.
				if (mContext instanceof Activity){
					SDK.getInstance().logout((Activity) mContext);
				}
				TaskHub.getInstance().runAll();
				return new MutablePair(200,msg);
			}
			return new MutablePair(code,msg);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return ERROR_RESULT;
	}

	@Override
	public void fillParams(TreeMap map) {
		//注销理由
		map.put("deleteReason",deleteReason);
		//注册方式
		map.put("registerWay",registerWay);
		//充值订单后三位
		map.put("lastThreeOrder",lastThreeOrder);
		//绑定手机号
		map.put("bindPhone",bindPhone);
		//联系电话
		map.put("contactPhone",contactPhone);
		//图片id
		map.put("accountImage",accountImage);
		map.put("upload_flag","ccplay");

	}
}
