package com.garnorio.ccpay.forum.post;

/**
 * Receives per-image upload events; ImageUploadBatchListener implements it to drive a
 * PostBatchTask.
 */
public interface ImageUploadListener {
	/**
	 * 通知开始
	 */
	public void onUploadStart(String imagePath);

	/**
	 * 通知上传失败
	 */
	public void onUploadFailed(String imagePath, final Object obj);

	/**
	 * 通知上传成功
	 */
	public void onUploadSucceeded(String imagePath, String mediaId, String previewUrl);

}
