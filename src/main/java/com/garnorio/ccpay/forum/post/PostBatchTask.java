/*
 * Base for forum posts that first upload a list of image paths and then make one API call with the
 * returned media ids. start2 runs PostBatchRunnable on a new thread, and that runnable starts the
 * uploads. Through the static accessors, ImageUploadBatchListener records each id in idByPath and
 * each preview URL in urlById. Once every path has an id, the listener calls performRequest.
 * Subclasses supply performRequest and read the ids back with getResults. Listener events are
 * forwarded only when a listener was given.
 */
package com.garnorio.ccpay.forum.post;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 批量上传图片任务
 */
public abstract class PostBatchTask {
	/**
	 * Cleared on any upload failure; the runnable checks it before starting each upload.
	 */
	private boolean running;
	private List items;
	private HashMap idByPath;
	private HashMap urlById;
	private Thread thread;
	private PostTaskListener listener;

	/**
	 * @param items 上传列表
	 * @param listener 上传列表监听器
	 */
	public PostBatchTask(List items, PostTaskListener listener) {
		this.items = items;
		this.listener = listener;
		this.idByPath = new HashMap();
		this.urlById = new HashMap();
	}

	public static HashMap getIdByPath(PostBatchTask task) {
		return task.idByPath;
	}

	public static HashMap getUrlById(PostBatchTask task) {
		return task.urlById;
	}

	/**
	 * 通知完成
	 */
	private void notifyFinished() {
		if (listener != null) {
			listener.onFinish();
		}
	}
	
	/**
	 * 通知进度
	 */
	private void notifyProgress(int mediaCount) {
		if (listener != null) {
			// A null item list reports a total of 0.
			int totalCount = (items == null ? 0 : items.size());
			listener.onProgress(mediaCount, totalCount);
		}
	}
	
	/**
	 * 是否上传完毕成功
	 */
	public boolean isAllUploaded() {
		// A null or empty list counts as fully uploaded, and duplicate paths need only one id.
		if (items != null) {
			for (int i=0; i<items.size(); i++) {
				String path = (String)items.get(i);
				if (!idByPath.containsKey(path)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * 通知失败
	 */
	public void notifyFailed(String imagePath) {
		if (listener != null) {
			listener.onFailure(imagePath);
		}
	}
	
	/**
	 * 开始任务
	 */
	public void start2() {
		this.thread = new Thread(new PostBatchRunnable(this));
		this.thread.start();
	}
	
	public void notifyStarted() {
		if (listener != null) {
			listener.onStart();
		}
	}

	public void notifySucceeded(Object obj) {
		if (listener != null) {
			listener.onSuccess(obj);
		}
	}

	public List getResults() {
		if (items == null) {
			return null;
		}
		ArrayList list = new ArrayList();
		for (int i=0; i<items.size(); i++) {
			// Ids are returned in item order, so for items a, b and c with only a and c uploaded,
			// the list holds their two ids.
			if (idByPath.containsKey(items.get(i))) {
				list.add(idByPath.get(items.get(i)));
			}
		}
		return list;
	}

	public static List getItems(PostBatchTask task) {
		return task.items;
	}

	public static void finish(PostBatchTask task) {
		task.notifyFinished();
	}

	public static void reportProgress(PostBatchTask task, int mediaCount) {
		task.notifyProgress(mediaCount);
	}

	public static boolean isRunning(PostBatchTask task) {
		return task.running;
	}

	public static boolean setRunning(PostBatchTask task, boolean running) {
		task.running = running;
		return running;
	}

	/**
	 * 执行网络任务
	 */
	public abstract void performRequest();
}
