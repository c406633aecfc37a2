/*
 * Carries the outcome of one image upload back into its PostBatchTask. Successes fill the id and
 * preview maps and report progress, the last success triggers the final post, and a failure stops
 * further uploads.
 */
package com.garnorio.ccpay.forum.post;

class ImageUploadBatchListener implements ImageUploadListener {
	final PostBatchRunnable runner;
	public ImageUploadBatchListener(PostBatchRunnable runner) {
		this.runner = runner;
	}

	@Override
	public void onUploadStart(String imagePath) {
	}

	@Override
	public void onUploadFailed(String imagePath, Object obj) {
		runner.task.notifyFailed(imagePath);
		// Clearing running keeps PostBatchRunnable's loop from starting more uploads while it is
		// still issuing them.
		PostBatchTask.setRunning(runner.task, false);
	}

	@Override
	public void onUploadSucceeded(String imagePath, String id, String previewUrl) {
		PostBatchTask.getIdByPath(runner.task).put(imagePath, id);
		PostBatchTask.getUrlById(runner.task).put(id, previewUrl);
		PostBatchTask task = runner.task;
		// Progress counts the recorded paths, so the second of three images reports 2 of 3.
		PostBatchTask.reportProgress(task, PostBatchTask.getIdByPath(task).size());
		if (runner.task.isAllUploaded()) {
			// onFinish fires before performRequest, so listeners hear that uploads are complete
			// before the post result arrives.
			PostBatchTask.finish(runner.task);
			runner.task.performRequest();
		}
	}
}
