/*
 * Asks the server, with no parameters, whether welfare cards can be received today. A successful
 * reply is parsed into a CanReceiveInfo paired with status 200; a failed one returns the server
 * code and message.
 */
package com.garnorio.ccpay.welfare.card;

import android.content.Context;

import com.garnorio.ccpay.bean.CanReceiveInfo;
import com.garnorio.ccpay.bean.CanReceiveItem;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 查询可以领取福利卡的信息
 */
public class WelfareCardCanReceiveToday extends ApiRequest {

	public WelfareCardCanReceiveToday(Context context, HttpCallback callback) {
		super(context, callback);
		apiMethod = "user.welfareCard.canReceiveByToday";
	}

	@Override
	public void fillParams(TreeMap params) {

	}

	@Override
	public Object parseResult(JSONObject data) {
		try {
			JSONObject obj = data.getJSONObject(apiMethod);

			// msg is required even on success, so a missing msg throws and yields ERROR_RESULT. A
			// missing code reads as 0.
			String msg = obj.getString("msg");
			int code = obj.optInt("code");
			boolean success = obj.getBoolean("isSuccess");
			if (success) {
				JSONObject json = obj.getJSONObject("results");
				CanReceiveInfo info = new CanReceiveInfo(json);
				// 判断当前剩余卡的数量
				if(info.receivableCount > 0){
					// 这里自己添加一个item
					CanReceiveItem resultItem = new CanReceiveItem();
					resultItem.type = 0;
					resultItem.value = String.valueOf(info.receivableCount);
					resultItem.tag = info.tag;
					// 判断这里是否是最后一个
					resultItem.isLast = info.totalCount == info.items.size();
					// isLast is computed before this add. With totalCount 5 and five existing
					// items the appended item is marked last; with four it is not.
					info.items.add(resultItem);
				}
				return new MutablePair(200, info);
			}
			// Failure returns the server's numeric code with msg, not -1.
			return new MutablePair(code, msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ERROR_RESULT;
	}
}
