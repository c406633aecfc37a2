/*
 * No-op HttpCallback for callers that send a request but ignore every callback, including the
 * extra onProgress.
 */
package com.garnorio.ccpay.net;

public class EmptyRequestListener
	implements HttpCallback
{

	public EmptyRequestListener()
	{
	}

	@Override
	public void onFailure(int i, String s)
	{
	}

	@Override
	public void onFinish()
	{
	}

	public void onProgress(int i, int j)
	{
	}

	@Override
	public void onStart()
	{
	}

	@Override
	public void onSuccess(Object obj)
	{
	}
}
