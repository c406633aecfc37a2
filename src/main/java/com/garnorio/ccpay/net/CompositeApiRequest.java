/*
 * Batches several ApiRequest children into one POST. Their request bodies are merged under each
 * child's apiMethod, and the combined token and method list go into the URL. Each child then
 * parses the single reply in turn. Subclasses supply a result holder and addResult to gather each
 * child's value, and children must be added through addRequests before postRequest.
 */
package com.garnorio.ccpay.net;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.garnorio.ccpay.utils.Md5Utils;
import com.garnorio.ccpay.utils.UrlConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

public abstract class CompositeApiRequest extends ApiRequest
{

	private static final String TAG = "com.garnorio.ccpay.f.o";
	/**
	 * Children in the order they were added; this order sets the method list, the token string and
	 * the index passed to addResult.
	 */
	protected List requests;

	public CompositeApiRequest(Context context, HttpCallback listener)
	{
		super(context, listener);
		requests = new ArrayList();
		apiMethod = "";
	}

	@Override
	public void postRequest()
	{
		JSONObject object = buildRequestJson();
		String s = String.format(UrlConfig.getBusApiUrl(), new Object[] {
			apiMethod, getTokenParam(object)
		});
		RequestParams requestparams = new RequestParams();
		requestparams.put("data", object.toString());
		HttpRequestManager.getInstance().postRequest(mContext, s, requestparams, shouldEncrypt(), shouldSign(), new CompositeApiRequestCallback(this));
	}

	public void addRequests(ApiRequest... api)
	{
		for (int i = 0; i < api.length; i++)
		{
			requests.add(api[i]);
		}

	}

	@Override
	public JSONObject buildRequestJson()
	{
		JSONObject composite = new JSONObject();
		StringBuilder apis = new StringBuilder();
		StringBuilder requestTokens = new StringBuilder();
		int i = 0;
		try {


			// Example: children with methods a.x and b.y and tokens T1 and T2 give apiMethod
			// "a.x,b.y" and the MD5 of "T1&T2" as the token. Children that share an apiMethod
			// overwrite each other in the body.
			while (i < requests.size()) {
				ApiRequest request = (ApiRequest) requests.get(i);
				JSONObject json = request.buildRequestJson().getJSONObject(request.apiMethod);
				composite.put(request.apiMethod, json);
				requestTokens.append(request.mToken);
				apis.append(request.apiMethod);
				i++;
				if (i < requests.size()) {
					requestTokens.append("&");
					apis.append(",");
				}
			}

			apiMethod = apis.toString();
			// Each child's buildRequestJson call has just set its mToken, so the tokens joined
			// here match the bodies just built.
			mToken = Md5Utils.getStringMd5(requestTokens.toString());
			tokenReady = true;
		}
		catch (Exception e){

		}
		return composite;
	}

	@Override
	public String getTokenParam(JSONObject object)
	{
		return mToken;
	}

	@Override
	public void fillParams(TreeMap treemap)
	{
	}

	public abstract void addResult(int i, Object obj, Object obj1);

	public abstract Object createResultHolder();

	@Override
	public Object parseResult(JSONObject jsonobject)
	{
		Object obj;
		int i;
		obj = createResultHolder();
		i = 0;
		while (i < requests.size())
		{
			MutablePair p;
			try
			{
				// The first child code other than 200 is returned as is and stops the loop. A
				// null pair is returned as is, and an exception from a child is passed on to the
				// caller.
				p = (MutablePair)((ApiRequest)requests.get(i)).parseResult(jsonobject);
				if (p == null || ((Integer) (p.first)).intValue() != 200)
				{
					return p;
				}
				addResult(i, obj, p.second);
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
			i++;
		}
		// Reached only when every child returned code 200; the holder then carries all of their
		// values.
		return new MutablePair(Integer.valueOf(200), obj);
	}
}
