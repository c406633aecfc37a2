/*
 * Base for signed JSON calls to the business API. A subclass sets apiMethod and supplies its
 * parameters and result parsing. This class builds the request body, computes an MD5 token over
 * the sorted parameters, posts through HttpRequestManager and routes the reply to an HttpCallback.
 * postRequest first calls buildRequestJson, which stores the token in mToken, then puts apiMethod
 * and that token into the URL. The reply comes back through ApiRequestCallback into
 * handleResponse, which turns the subclass's (code, value) pair into onSuccess or onFailure.
 */
package com.garnorio.ccpay.net;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.RequestParams;
import com.garnorio.ccpay.sdk.event.ActivityFinishRegistry;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.ChannelManager;
import com.garnorio.ccpay.utils.CryptoUtils;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.Md5Utils;
import com.garnorio.ccpay.utils.UrlConfig;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiRequest extends PrioritizedItem
{

	protected static final String TAG = "m";
	/**
	 * Shared failure pair (-1, "Error") that subclasses can return from parseResult; one static
	 * instance serves every caller.
	 */
	public static final MutablePair ERROR_RESULT = new MutablePair(-1, "Error");
	protected HttpCallback listener;
	protected String apiMethod = "";
	/**
	 * Set by buildRequestJson and read by getTokenParam and by CompositeApiRequest when it
	 * combines child tokens; empty until the body is built.
	 */
	protected String mToken;
	protected boolean tokenReady;
	/**
	 * Public flag read by the response callbacks; when set, success and failure replies are
	 * dropped before they reach the listener.
	 */
	public boolean mCancel;
	protected Context mContext;

	public ApiRequest(Context context, HttpCallback listener)
	{
		this.mToken = "";
		this.tokenReady = false;
		this.mContext = context;
		this.listener = listener;
	}

	public boolean execute()
	{
		return true;
	}

	@Override
	public int getPriority()
	{
		return 8;
	}

	public static String encode(String s) throws Exception
	{
		if (TextUtils.isEmpty(s))
		{
			return "";
		} else
		{
			String s1 = CryptoUtils.encrypt(s, "REPLACE_WITH_KEY");
			return s1;
		}
	}

	public static String decode(String s) throws Exception
	{
		if (TextUtils.isEmpty(s))
		{
			return "";
		} else
		{
			String s1 = CryptoUtils.decrypt(s, "REPLACE_WITH_KEY");
			return s1;
		}
	}

	public void postRequest()
	{
		Logger.logAsArray("postRequest");
		// Must run before the URL is formatted, because it sets the mToken that getTokenParam
		// returns.
		JSONObject object = buildRequestJson();
		String s = String.format(UrlConfig.getBusApiUrl(), new Object[] {
			apiMethod, getTokenParam(object)
		});
		Logger.logAsArray((new StringBuilder("postRequest realUrl:")).append(s).toString());
		RequestParams requestparams = new RequestParams();
		requestparams.put("data", object.toString());
		// ApiRequestCallback holds this request so the reply can be checked against mCancel and
		// the context before handleResponse parses it.
		HttpRequestManager.getInstance().postRequest(mContext, s, requestparams, shouldEncrypt(), shouldSign(), new ApiRequestCallback(this));
	}

	public void handleResponse(String s)
		throws JSONException
	{
		JSONObject jsonobject = new JSONObject(s);
		Object obj = jsonobject.getJSONObject(apiMethod);
		if (obj != null)
		{
			int i = ((JSONObject) (obj)).optInt("code");
			// Code 1010 inside the method's object cuts parsing short: registered activities are
			// finished, a logged-in session is ended, and the listener gets a fixed failure
			// message.
			if (i == 1010)
			{
				ActivityFinishRegistry.getInstance().onActivityDestroy();
				if (SDK.getInstance().isLogin())
				{
					HttpRequestManager.getInstance().onLoginOut();
				}
				if (listener != null)
				{
					listener.onFailure(i, "您的账号已被修改密码，请重新登录！");
				}
				return;
			}
		}
		// The subclass returns a MutablePair of (code, value) or null. Null and codes other than
		// 200 become onFailure, and 200 passes the whole pair, not just its value, to onSuccess.
		obj = parseResult(jsonobject);
		if (obj == null)
		{
			if (listener != null)
			{
				listener.onFailure(-1, "数据解析出错");
				return;
			}
		} else
		{
			MutablePair pair = (MutablePair)obj;
			if (((Integer) (pair.first)).intValue() != 200)
			{
				// A String second element is used as the error text; any other value falls back to
				// a fixed message.
				if (listener != null && pair.second != null && (pair.second instanceof String))
				{
					listener.onFailure(((Integer) (pair.first)).intValue(), (String)pair.second);
					return;
				}
				if (listener != null)
				{
					listener.onFailure(((Integer) (pair.first)).intValue(), "数据解析出错");
					return;
				}
			} else
			if (listener != null)
			{
				try
				{
					listener.onSuccess(obj);
					return;
				}
				catch (Exception exception)
				{
					// An exception thrown by the listener's onSuccess is printed and is not turned
					// into a failure.
					exception.printStackTrace();
					exception.getMessage();
				}
				return;
			}
		}
	}

	public boolean shouldEncrypt()
	{
		return false;
	}

	public boolean shouldSign()
	{
		return true;
	}

	public boolean includeUserId()
	{
		return true;
	}

	public JSONObject buildRequestJson()
	{
		JSONObject result = new JSONObject();
		JSONObject json = new JSONObject();
		StringBuilder sb;
		try
		{

			// TreeMap keeps keys sorted, which fixes the order of the signed string. The common
			// keys are put after fillParams, so they replace any subclass value under the same
			// name.
			TreeMap<String, Object> map = new TreeMap<>();
			fillParams(map);
			map.put("apiKey", HttpRequestManager.BASE_URL_SECONDARY);
			map.put("developerKey", SDK.getInstance().getDeveloper_key());
			map.put("packageId", SDK.getInstance().getAppId());
			map.put("sdk_packageName", SDK.getInstance().getSdkVersionPkg());
			map.put("sdk_versionCode", SDK.getInstance().getSdkVersionCode());
			map.put("channelId", ChannelManager.getInstance(mContext).getChannel());
			if (includeUserId())
			{
				map.put("user_id", SDK.getInstance().getUserId());
			}
			Set<Map.Entry<String, Object>> set = map.entrySet();
			Iterator<Map.Entry<String, Object>> iterator = set.iterator();
			sb = new StringBuilder();
			for (; iterator.hasNext();)
			{
				Map.Entry<String, Object> entry = iterator.next();
				String key = entry.getKey();
				Object value = entry.getValue();
				json.put(key, value);
				// Null, empty or "null" values still go into the JSON body but are left out of the
				// signed string.
				if (value == null || "".equals(value.toString()) || "null".equals(value.toString()))
				{
					continue;
				}
				sb.append(entry.getKey());
				sb.append("=");
				sb.append(entry.getValue());
				sb.append("&");
			}
			// Example: params {a=1, b=""} with apiMethod "x" give the string "a=1&x&" followed by
			// BASE_URL_PRIMARY, and its MD5 becomes the token.
			sb.append(apiMethod);
			sb.append("&");
			sb.append(HttpRequestManager.BASE_URL_PRIMARY);
			mToken = Md5Utils.getStringMd5(sb.toString());
			tokenReady = true;
			json.put("token", mToken);
			// The result has the shape {apiMethod: {params..., token}}; CompositeApiRequest reads
			// the inner object back out by apiMethod.
			result.put(apiMethod, json);
		}
		catch (Exception e) //处理了异常之后继续执行
		{
		}
		return result;
	}

	/**
	 * Ignores its argument and returns the token from the last buildRequestJson call.
	 */
	public String getTokenParam(JSONObject object)
	{
		return mToken;
	}

	public abstract void fillParams(TreeMap<String, Object> treemap);

	public abstract Object parseResult(JSONObject jsonobject);
}
