/*
 * Sends a forum comment and turns the JSON reply into a MutablePair of status and payload.
 * ForumCommentPostTask builds it once the image uploads are done, and ForumCommentPostCallback
 * hands the pair's second value to the listener.
 */
package com.garnorio.ccpay.forum.post;

import android.content.Context;

import com.garnorio.ccpay.bean.CommentFloorBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class ForumCommentPostRequest extends ApiRequest {
	private String subjectId;
	private String commentContent;
	private String mediaList;
	
	public ForumCommentPostRequest(Context context, String subjectId, String commentContent, String mediaList, HttpCallback callback) {
		super(context, callback);
		this.apiMethod = "v3.forum.postSubjectComment";
		this.subjectId = subjectId;
		this.commentContent = commentContent;
		this.mediaList = mediaList;
	}

	@Override
	public Object parseResult(JSONObject data) {
		try {
			// The reply nests its result under a key equal to the API method name. A missing key
			// or a field of the wrong type throws and falls through to ERROR_RESULT.
			JSONObject obj = data.getJSONObject(this.apiMethod);
			boolean success = obj.getBoolean("isSuccess");
			if (success) {
				JSONObject results = obj.getJSONObject("results");
				// Success wraps the results object in CommentFloorBean under code 200.
				CommentFloorBean info = new CommentFloorBean(results);
				return new MutablePair(200, info);
			}
			String msg = obj.optString("msg");
			String code = obj.optString("code");
			if (code == null) {
				code = "unknown";
			}
			if (msg == null) {
				msg = "unkown";
			}
			// A failed call yields -1 with "code : msg", so code 403 and msg denied give "403 :
			// denied".
			return new MutablePair(-1, code + " : " + msg);
		} catch (Exception e) {
			return ERROR_RESULT;
		}
	}

	@Override
	public void fillParams(TreeMap params) {
		params.put("subject_id", this.subjectId);
		params.put("comment_content", this.commentContent);
		params.put("comment_media_list", this.mediaList);
	}
}
