/*
 * Asks the getMsgCount method for activity message and feedback counts and stores them in public
 * static fields. The result pair carries only the server's msg text.
 */
package com.garnorio.ccpay.net;

import android.content.Context;

import java.util.TreeMap;

import org.json.JSONObject;

public class MessageCountRequest extends ApiRequest
{

	public static int activityMsgCount;
	public static int feedbackCount;

	public MessageCountRequest(Context context, HttpCallback httpcallback)
	{
		super(context, httpcallback);
		apiMethod = "v4.sdkUser.getMsgCount";
	}

	@Override
	public void fillParams(TreeMap treemap)
	{
	}

	@Override
	public Object parseResult(JSONObject jsonobject)
	{
		try
		{
			JSONObject obj = jsonobject.getJSONObject(apiMethod);
			String msg = obj.getString("msg");
			// A failed call resets both counts to 0; in a successful reply, missing count keys
			// also read as 0 through optInt.
			if (!obj.getBoolean("isSuccess"))
			{
				activityMsgCount = 0;
				feedbackCount = 0;
				return new MutablePair(Integer.valueOf(-1), msg);
			}
			JSONObject results = obj.getJSONObject("results");
			if (results != null)
			{
				activityMsgCount = results.optInt("activityMsgCount");
				feedbackCount = results.optInt("feedbackCount");
				return new MutablePair(Integer.valueOf(200), msg);
			}
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
		// Reached when a key is missing or parsing throws, giving the shared (-1, "Error") pair.
		return ApiRequest.ERROR_RESULT;
	}

}
