/*
 * Adapts HTTP events for one ApiRequest. Start and finish go straight to its listener, while
 * success and failure are dropped if the request's context is destroyed or mCancel is set. A
 * successful body is handed to the request's handleResponse.
 */
package com.garnorio.ccpay.net;

import com.garnorio.ccpay.utils.ActivityLauncher;

import org.json.JSONException;

class ApiRequestCallback extends HttpResponseListener
{

	final ApiRequest request;

	public ApiRequestCallback(ApiRequest api)
	{
		super();
		request = api;
	}

	@Override
	public void onSuccess(HttpResponse httpresponse, Object j)
	{
		handleSuccess(httpresponse, (String)j);
	}

	@Override
	public void onFailure(int i, String s)
	{
		super.onFailure(i, s);
		if (ActivityLauncher.isContextDestroyed(request.mContext))
		{
			return;
		}
		if (request.mCancel)
		{
			return;
		}
		if (request.listener != null)
		{
			request.listener.onFailure(i, s);
			return;
		} else
		{
			return;
		}
	}

	@Override
	public void onFinish()
	{
		if (request.listener != null)
		{
			request.listener.onFinish();
			return;
		} else
		{
			return;
		}
	}

	@Override
	public void onStart()
	{
		if (request.listener != null)
		{
			request.listener.onStart();
			return;
		} else
		{
			return;
		}
	}

	public void handleSuccess(HttpResponse httpresponse, String s)
	{
		super.onSuccess(httpresponse, s);
		if (ActivityLauncher.isContextDestroyed(request.mContext))
		{
			return;
		}
		if (request.mCancel)
		{
			return;
		}
		try
		{
			request.handleResponse(s);
		}
		catch (JSONException jsonexception)
		{
			jsonexception.printStackTrace();
			// A body that is not valid JSON or lacks the method's object becomes a failure with
			// code -1. It goes through onFailure so the same context and cancel checks apply.
			onFailure(-1, "\u7F51\u7EDC\u8BF7\u6C42\u9519\u8BEF");
			return;
		}
	}
}
