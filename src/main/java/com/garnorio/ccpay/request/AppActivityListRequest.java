/*
 * Requests one page of the current game's activity list and parses the reply into ActivityBean
 * objects. The app id is an int copied from the SDK singleton in the constructor, so a later
 * change in the SDK does not reach an already built request. fillParams then sends that id with
 * the page values.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.ActivityBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.sdk.SDK;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * 获取活动列表数据
 *
 */
public class AppActivityListRequest extends ApiRequest {
	private int mAppId;//游戏id
	private int page;
	private int pageSize;
	private int expiredFlag = -1;

	public AppActivityListRequest(Context context, int page, int pageSize, HttpCallback callback) {
		super(context, callback);
		mAppId = SDK.getInstance().getAppId();
		this.page = page;
		this.pageSize = pageSize;
		apiMethod = "v4.activity.listByAppId";
	}


	/**
	 * Returns false, so this request does not keep the inherited includeUserId behavior.
	 */
	@Override
	public boolean includeUserId() {
		return false;
	}

	@Override
	public Object parseResult(JSONObject json) {
		try {
			json = json.getJSONObject(apiMethod);
			if (json.getBoolean("isSuccess")) {
				List<ActivityBean> list = new ArrayList<ActivityBean>();
				// A missing or non-array results field gives an empty list with code 200, not an
				// error.
				if (json.optJSONArray("results") != null) {
					JSONArray jsonArray = json.getJSONArray("results");
					for (int i = 0; i < jsonArray.length(); i++) {
						list.add(new ActivityBean(jsonArray.getJSONObject(i)));
					}
				}
				return new MutablePair(200, list);
			}
			// On failure the server msg comes back with code -1; a missing msg throws and ends at
			// ERROR_RESULT.
			String msg = json.getString("msg");
			return new MutablePair(-1, msg);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return ERROR_RESULT;
	}

	@Override
	public void fillParams(TreeMap map) {
		map.put("appId",mAppId);
		map.put("page",page);
		map.put("page_size",pageSize);
		if (expiredFlag == 0){
			map.put("expiredFlag",expiredFlag);
		}
	}
}
