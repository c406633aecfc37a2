package com.garnorio.ccpay.forum.post;

/**
 * onStart is called on the batch worker thread, not the UI thread.
 */
public interface PostTaskListener {
	/**
	 * 通知上传进度
	 * @param uploadCount 上传数量
	 * @param totalCount 总数量
	 */
	public void onProgress(int uploadCount, int totalCount);

	/**
	 * 通知成功
	 */
	public void onSuccess(Object obj);

	/**
	 * 通知失败
	 */
	public void onFailure(String imagePath);

	/**
	 * 通知开始
	 */
	public void onStart();

	/**
	 * 通知上传完成
	 */
	public void onFinish();
}
