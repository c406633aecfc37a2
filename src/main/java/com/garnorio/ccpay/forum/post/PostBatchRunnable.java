/*
 * Runs a PostBatchTask on its worker thread. It announces the start, then either posts at once
 * when there are no images or starts one upload per image path.
 */
package com.garnorio.ccpay.forum.post;

import android.os.Looper;

class PostBatchRunnable implements Runnable {
	final PostBatchTask task;
	public PostBatchRunnable(PostBatchTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		// Gives this thread a Looper; the loop call at the end keeps the thread processing its
		// message queue.
		Looper.prepare();

		task.notifyStarted();
		if (PostBatchTask.getItems(task) == null || PostBatchTask.getItems(task).size() <= 0) {
			task.performRequest();
		} else {
			PostBatchTask.setRunning(task, true);
			// A synchronous failure in execute clears running through ImageUploadBatchListener, so
			// the remaining images are not started.
			for (int i=0; (PostBatchTask.isRunning(task)) && i < PostBatchTask.getItems(task).size(); i++) {
				ImageUploadTask imageTask = new ImageUploadTask((String)PostBatchTask.getItems(task).get(i), new ImageUploadBatchListener(this));
				imageTask.execute();
			}
		}
		
		Looper.loop();
		
	}
}
