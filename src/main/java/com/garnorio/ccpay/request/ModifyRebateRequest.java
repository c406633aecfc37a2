/*
 * Sends changes to an existing rebate application identified by id: role, server, and either a
 * single recharge day or a recharge date range. parseResult returns the server msg with code 200
 * or -1. Any JSON error returns ERROR_RESULT without logging.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.DateUtils;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 修改返利信息
 *
 */
public class ModifyRebateRequest extends ApiRequest {
	/**
	 * Fields are public, so they can be changed after construction and before fillParams runs.
	 */
	public int id;
	public String roleName;
	public String roleId;
	public String serverName;
	/**
	 * A value of 0 selects the rechargeBegin and rechargeEnd range instead of a single day.
	 */
	public long rechargeDate;
	/**
	 * Expected without a time of day, because fillParams appends one; a value that already has a
	 * time would get a second one.
	 */
	public String rechargeBegin;
	public String rechargeEnd;

	public ModifyRebateRequest(Context context, int id, String roleName, String roleId,
							   String serverName, long rechargeDate, String rechargeBegin,
							   String rechargeEnd, HttpCallback callback) {
		super(context, callback);
		this.id = id;
		this.roleName = roleName;
		this.roleId = roleId;
		this.serverName = serverName;
		this.rechargeDate = rechargeDate;
		this.rechargeBegin = rechargeBegin;
		this.rechargeEnd = rechargeEnd;
		apiMethod = "v4.content.modifyRebate";
	}

	@Override
	public Object parseResult(JSONObject json) {
		try {
			json = json.getJSONObject(apiMethod);
			if (json.getBoolean("isSuccess")) {
				String msg = json.getString("msg");
				return new MutablePair(200, msg);
			}
			String msg = json.getString("msg");
			return new MutablePair(-1, msg);
		} catch (Exception ex) {
			return ERROR_RESULT;
		}
	}

	@Override
	public void fillParams(TreeMap map) {
		//id
		map.put("id", id);
		//角色名
		map.put("roleName", roleName);
		//角色id
		map.put("roleId", roleId);
		//区服名
		map.put("serverName", serverName);
		//充值时间
		if (rechargeDate != 0) {
			// The timestamp is formatted as a calendar date with " 00:00:00" and no range is sent;
			// otherwise begin gets " 00:00:00" and end " 23:59:59", covering both days whole.
			map.put("rechargeDate", DateUtils.formatDate(rechargeDate)+" 00:00:00");
		}else {
			//充值开始时间
			map.put("rechargeBegin", rechargeBegin+" 00:00:00");
			//充值结束时间
			map.put("rechargeEnd", rechargeEnd+" 23:59:59");
		}

	}
}
