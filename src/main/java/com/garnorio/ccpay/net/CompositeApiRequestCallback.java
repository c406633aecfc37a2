/*
 * Handles the reply for a CompositeApiRequest. Start and finish go to its listener, failures are
 * forwarded unless mCancel is set, and a successful body is parsed here by the composite's
 * parseResult rather than by handleResponse. Unlike ApiRequestCallback, it does not check whether
 * the context was destroyed and has no special case for code 1010.
 */
package com.garnorio.ccpay.net;

import org.json.JSONObject;

class CompositeApiRequestCallback extends HttpResponseListener
{

	final CompositeApiRequest composite;

	public CompositeApiRequestCallback(CompositeApiRequest compositeapirequest)
	{
		super();
		composite = compositeapirequest;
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
		if (composite.mCancel)
		{
			return;
		}
		if (composite.listener != null)
		{
			composite.listener.onFailure(i, s);
			return;
		} else
		{
			return;
		}
	}

	@Override
	public void onFinish()
	{
		if (composite.listener != null)
		{
			composite.listener.onFinish();
			return;
		} else
		{
			return;
		}
	}

	@Override
	public void onStart()
	{
		if (composite.listener != null)
		{
			composite.listener.onStart();
			return;
		} else
		{
			return;
		}
	}

	public void handleSuccess(HttpResponse httpresponse, String s)
	{
		super.onSuccess(httpresponse, s);
		if (composite.mCancel)
		{
			return;
		}
		try
		{
			JSONObject object = new JSONObject(s);
			Object result = composite.parseResult(object);
			if (result == null)
			{
				onFailure(-1, "\u6570\u636E\u89E3\u6790\u51FA\u9519");
				return;
			}
			MutablePair pair = (MutablePair)result;
			// A child's non-200 code is not passed on: the listener always sees -1, with the
			// child's String message when there is one.
			if (((Integer) (pair.first)).intValue() != 200)
			{
				if (composite.listener != null && pair.second != null && (pair.second instanceof String))
				{
					onFailure(-1, (String)pair.second);
					return;
				}
				if (composite.listener != null)
				{
					onFailure(-1, "\u6570\u636E\u89E3\u6790\u51FA\u9519");
					return;
				}
			} else
			if (composite.listener != null)
			{
				try
				{
					composite.listener.onSuccess(result);
					return;
				}
				catch (Exception exception)
				{
					exception.getMessage();
				}
				return;
			}
		}
		catch (Exception exception)
		{
			// Also catches the RuntimeException that parseResult wraps around a child's error and
			// reports it as a parse failure.
			exception.printStackTrace();
			onFailure(-1, "\u6570\u636E\u89E3\u6790\u51FA\u9519");
		}
	}
}
