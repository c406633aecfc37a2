/*
 * Reads the HTTP reply for one ImageUploadTask and reports it back through the task's static
 * hooks. A parsed id means success; anything else means failure.
 */
package com.garnorio.ccpay.forum.post;

import com.garnorio.ccpay.net.HttpResponse;
import com.garnorio.ccpay.net.HttpResponseListener;

import org.json.JSONObject;

/**
 * 图片上传到论坛媒体库
 */
class ImageUploadCallback extends HttpResponseListener {
	final ImageUploadTask uploadTask;

	public ImageUploadCallback(ImageUploadTask uploadTask) {
		this.uploadTask = uploadTask;
	}

	@Override
	public void onSuccess(HttpResponse response, Object content) {
		parseUploadResponse(response, (String) content);
	}

	@Override
	public void onFailure(int statusCode, String errorMsg) {
		// The base handler runs first, then the task's listener is told that the upload failed.
		super.onFailure(statusCode, errorMsg);
		ImageUploadTask.failUpload(uploadTask);
	}

	void parseUploadResponse(HttpResponse response, String content) {
		// The base onSuccess runs before parsing, whatever the payload holds.
		super.onSuccess(response, content);

		try {
			JSONObject obj = new JSONObject(content);
			JSONObject data = obj.getJSONObject(ImageUploadTask.getApiPath(uploadTask));
			boolean success = data.getBoolean("isSuccess");
			String id = null;
			if (success) {
				JSONObject results = data.getJSONObject("results");
				// getString throws when id or previewUrl is absent, which lands in the catch and
				// reports failure.
				id = results.getString("id");
				// The preview URL is stored on the task so that succeedUpload can read it back
				// below.
				ImageUploadTask.setPreviewUrl(uploadTask, results.getString("previewUrl"));
			}
			
			if (id != null) {
				// 成功上传递id字段
				ImageUploadTask.succeedUpload(uploadTask, id, ImageUploadTask.getPreviewUrl(uploadTask));
			} else {
				ImageUploadTask.failUpload(uploadTask);
			}

		} catch (Exception e) {
			e.printStackTrace();
			ImageUploadTask.failUpload(uploadTask);
		}
	}
}
