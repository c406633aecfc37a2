/*
 * Requests one page of gift bags for the given app id and parses the results array into GiftBean
 * objects.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.GiftBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * 获取游戏的礼包列表
 *
 */
public class GiftbagListRequest extends ApiRequest {

	private String mAppId;
	private int page;
	private int pageSize;

	public GiftbagListRequest(Context context, String appId, int page, int pageSize,HttpCallback callback) {
		super(context, callback);
		mAppId = appId;
		this.page = page;
		this.pageSize = pageSize;
		apiMethod = "v3.app.giftbagList";
	}

	@Override
	public Object parseResult(JSONObject json) {
		try {
			json = json.getJSONObject(apiMethod);
			if (json.getBoolean("isSuccess")) {
				List<GiftBean> list = new ArrayList<GiftBean>();
				// A missing or non-array results field gives an empty list with code 200. A single
				// malformed item throws, and the whole page becomes ERROR_RESULT.
				if (json.optJSONArray("results") != null) {
					JSONArray jsonArray = json.getJSONArray("results");
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject itemJsonObject = jsonArray.getJSONObject(i);
						GiftBean bean = new GiftBean(itemJsonObject);
						list.add(bean);
					}
				}
				return new MutablePair(200, list);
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
		// The app id is sent as for_package, and exclude_giftbag_id is always sent as an empty
		// string.
		map.put("for_package", mAppId);
		map.put("exclude_giftbag_id", "");
		map.put("page", page);
		// A pageSize of 0 leaves page_size out of the request entirely, while page is always sent.
		if (pageSize != 0){
			map.put("page_size",pageSize);
		}

	}
}
