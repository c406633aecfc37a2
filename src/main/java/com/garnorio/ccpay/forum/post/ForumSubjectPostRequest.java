/*
 * Sends a new forum subject with its section, title, content and comma-joined media id list. The
 * JSON reply becomes a MutablePair of status and message. ForumSubjectPostTask builds it after the
 * uploads, and ForumSubjectPostCallback receives the outcome.
 */
package com.garnorio.ccpay.forum.post;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class ForumSubjectPostRequest extends ApiRequest {
	private String sectionId;
	private String subjectTitle;
	private String subjectContent;
	private String mediaList;
	
	public ForumSubjectPostRequest(Context context, String sectionId, String subjectTitle, String subjectContent, String mediaList, HttpCallback callback) {
		super(context, callback);
		this.apiMethod = "v3.forum.postCommonSubject";
		this.sectionId = sectionId;
		this.subjectTitle = subjectTitle;
		this.subjectContent = subjectContent;
		this.mediaList = mediaList;
	}

	@Override
	public boolean shouldEncrypt() {
		return true;
	}
	
	@Override
	public Object parseResult(JSONObject data) {
		try {
			JSONObject obj = data.getJSONObject(this.apiMethod);
			if (obj.getBoolean("isSuccess")) {
				// Success carries only the fixed text "success"; the results object is not read.
				return new MutablePair(200, "success");
			}
			String msg = obj.optString("msg");
			String code = obj.optString("code");
			if (code == null) {
				code = "unknown";
			}
			if (msg == null) {
				msg = "unkown";
			}
			// Failure gives -1 with "code : msg", so code 12 and msg busy give "12 : busy". Any
			// parse exception returns ERROR_RESULT instead.
			return new MutablePair(-1, code + " : " + msg);
		} catch (Exception e) {
			return ERROR_RESULT;
		}
	}

	@Override
	public void fillParams(TreeMap params) {
		params.put("section_id", this.sectionId);
		params.put("subject_title", this.subjectTitle);
		params.put("subject_content", this.subjectContent);
		params.put("subject_media_list", this.mediaList);
	}
}
