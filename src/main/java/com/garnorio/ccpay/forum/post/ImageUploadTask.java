/*
 * Uploads one image file as a multipart request. execute packs the request JSON as "data" and the
 * file as "image", notifies start, and posts through HttpRequestManager with an
 * ImageUploadCallback. The callback reaches previewUrl and the private notify methods through the
 * static helpers, and those call the ImageUploadListener. The base callback is null and
 * parseResult returns null, so results reach the caller only through this listener.
 */
package com.garnorio.ccpay.forum.post;

import com.loopj.android.http.RequestParams;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpRequestManager;
import com.garnorio.ccpay.sdk.SDK;

import java.io.File;
import java.util.TreeMap;

import org.json.JSONObject;

public class ImageUploadTask extends ApiRequest {
	private final File imageFile;
	private final String imagePath;
	private final long fileLength;
	private final ImageUploadListener listener2;
	
	/**
	 * Set by the callback from the reply before success is reported.
	 */
	private String previewUrl;

	public ImageUploadTask(String imagePath, ImageUploadListener listener) {
		super(SDK.getInstance().getApplication(), null);
		this.apiMethod = "v3.file.uploadImage";
		this.imageFile = new File(imagePath);
		this.imagePath = imagePath;
		// A path with no file on disk gives a length of 0 rather than throwing.
		this.fileLength = imageFile.exists() ? imageFile.length() : 0;
		this.listener2 = listener;
	}

	public static String getPreviewUrl(ImageUploadTask task) {
		return task.previewUrl;
	}

	/**
	 * 通知开始
	 */
	private void notifyStart() {
		if (this.listener2 != null) {
			this.listener2.onUploadStart(imagePath);
		}
	}

	/**
	 * 通知失败
	 */
	private void notifyFailed() {
		if (this.listener2 != null) {
			this.listener2.onUploadFailed(imagePath, this);
		}
	}

	/**
	 * 通知成功
	 * @param id 媒体数据库上传后的唯一Id
	 * @param previewUrl 媒体数据的缩略图地址
	 */
	private void notifySucceeded(String id, String previewUrl) {
		if (this.listener2 != null) {
			this.listener2.onUploadSucceeded(imagePath, id, previewUrl);
		}
	}
	
	@Override
	public void fillParams(TreeMap paramsMap) {
	}

	@Override
	public Object parseResult(JSONObject data) {
		return null;
	}

	@Override
	public boolean execute() {
		try {
			JSONObject json = this.buildRequestJson();
			RequestParams params = new RequestParams();
			params.put("data", json.toString());
			params.put("image", imageFile);

			notifyStart();

			// The URL template is filled with the API method and with the token taken from the
			// built JSON.
			HttpRequestManager.getInstance().postRequest(mContext, String.format(com.garnorio.ccpay.utils.UrlConfig.getBusApiUrl(), apiMethod, getTokenParam(json)), params, shouldEncrypt(), shouldSign(),
					new ImageUploadCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
			// Errors while building or sending the request are reported as a failed upload on the
			// calling thread.
			notifyFailed();
		}
		// Returns true whether or not the request was sent; the outcome arrives only through the
		// listener.
		return true;
	}
	
	@Override
	public boolean shouldEncrypt() {
		return true;
	}

	@Override
	public int getPriority() {
		return 2;
	}

	public static String getApiPath(ImageUploadTask task) {
		return task.apiMethod;
	}

	public static String setPreviewUrl(ImageUploadTask task, String previewUrl) {
		task.previewUrl = previewUrl;
		return previewUrl;
	}

	public static void failUpload(ImageUploadTask task) {
		task.notifyFailed();
	}

	public static void succeedUpload(ImageUploadTask task, String id, String previewUrl) {
		task.notifySucceeded(id, previewUrl);
	}

}
