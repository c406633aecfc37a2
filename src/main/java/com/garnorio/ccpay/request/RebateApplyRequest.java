/*
 * Submits a rebate application whose fields are filled through setters after construction, not
 * through the constructor. fillParams sends all nine fields as they stand, so any field left unset
 * goes into the map as null. The reply is reduced to the server msg with code 200 or -1.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 申请返利
 *
 */
public class RebateApplyRequest extends ApiRequest{
	public String packageId;
	public String roleName;
	public String roleId;
	public String serverName;
	public String accountType;
	public String ccplayAccount;
	public String contactAccount;
	public String rechargeBegin;
	public String rechargeEnd;	
	
	/**
	 * Only the api method is set here, so the caller must call the setters before the request is
	 * sent.
	 */
	public RebateApplyRequest(Context context, HttpCallback callback) {
		super(context, callback);
		apiMethod = "v3.content.userRebateGameApply";
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public void setCcplayAccount(String ccplayAccount) {
		this.ccplayAccount = ccplayAccount;
	}
	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public void setContactAccount(String contactAccount) {
		this.contactAccount = contactAccount;
	}
	public void setRechargeBegin(String rechargeBegin) {
		this.rechargeBegin = rechargeBegin;
	}
	public void setRechargeEnd(String rechargeEnd) {
		this.rechargeEnd = rechargeEnd;
	}
	@Override
	public Object parseResult(JSONObject json) {
		try{
			json = json.getJSONObject(apiMethod);
			if (json.getBoolean("isSuccess")) {
				String msg = json.getString("msg");
				return new MutablePair(200, msg);
			}
			String msg = json.getString("msg");
			return new MutablePair(-1, msg);
		}catch (Exception exception){
			// Any JSON error, including a missing msg, returns ERROR_RESULT without printing the
			// stack trace.
			return ERROR_RESULT;
		}
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
		
	}
	public void setServerName(String serverName) {
		this.serverName = serverName;
		
	}
	@Override
	public void fillParams(TreeMap map) {
		//游戏的id
		map.put("packageId", packageId);
		// These keys use camelCase, unlike the snake_case keys of the list requests.
		map.put("roleName", roleName);
		map.put("roleId", roleId);
		map.put("serverName", serverName);
		map.put("accountType", accountType);
		map.put("ccplayAccount", ccplayAccount);
		map.put("contactAccount", contactAccount);
		map.put("rechargeBegin", rechargeBegin);
		map.put("rechargeEnd", rechargeEnd);
	}

}
