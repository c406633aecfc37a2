/*
 * Fetches one page of the rebate list and parses it into RebateInfo objects. The page size is
 * fixed at 10, so callers choose only the page.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.RebateInfo;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取返利列表
 */
public class RebateListRequest extends ApiRequest {

	private int page;

	public RebateListRequest(Context context, int page, HttpCallback callback) {
		super(context, callback);
		apiMethod = "v4.content.myRebateList";
		this.page = page;
	}

	@Override
	public Object parseResult(JSONObject json) {
		try {
			json = json.getJSONObject(apiMethod);
			if (json.getBoolean("isSuccess")) {
				List<RebateInfo> list = new ArrayList<RebateInfo>();
				// A missing results array gives an empty list with code 200; a failure returns the
				// server msg with code -1.
				if (json.optJSONArray("results") != null) {
					JSONArray jsonArray = json.getJSONArray("results");
					for (int i = 0; i < jsonArray.length(); i++) {
						list.add(new RebateInfo(jsonArray.getJSONObject(i)));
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
		// Only page varies between calls; page_size is always the constant 10.
		map.put("page", page);
		// 每页的数量
		map.put("page_size", 10);
	}

}
