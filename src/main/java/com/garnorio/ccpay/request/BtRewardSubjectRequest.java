/*
 * Fetches the forum subject id for BT game rewards and returns it as an Integer with code 200.
 * includeUserId returns false and fillParams adds nothing.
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
 * 获取BT游戏奖励论坛话题
 *
 */
public class BtRewardSubjectRequest extends ApiRequest {
	public BtRewardSubjectRequest(Context context, HttpCallback callback) {
		super(context, callback);
		apiMethod = "v4.forum.getBtGameRewardForumSubject";
	}

	@Override
	public boolean includeUserId() {
		return false;
	}

	@Override
	public void fillParams(TreeMap map) {


	}

	@Override
	public Object parseResult(JSONObject json) {
		try {
			json = json.getJSONObject(apiMethod);
			if (json.getBoolean("isSuccess")) {
				json = json.optJSONObject("results");
				if (json != null) {
					// optInt gives 0 when subjectId is missing, so 0 comes back as a success. A
					// success with no results object falls through to ERROR_RESULT.
					int subjectId = json.optInt("subjectId");
					return new MutablePair(200, subjectId);
				}
			} else {
				String msg = json.getString("msg");
				return new MutablePair(-1, msg);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return ERROR_RESULT;
	}
}
