/*
 * Posts a new forum subject once the batch of image uploads completes. The constructor only stores
 * fields; the caller starts the work through PostBatchTask.start2.
 */
package com.garnorio.ccpay.forum.post;

import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.StringUtils;

import java.util.List;

/**
 * 发表论坛主题
 */
public class ForumSubjectPostTask extends PostBatchTask {
	private String sectionId;
	private String subjectTitle;
	private String subjectContent;
	
	public ForumSubjectPostTask(String sectionId, String subjectTitle, String subjectContent, List imageUrls, PostTaskListener listener) {
		super(imageUrls, listener);
		this.sectionId = sectionId;
		this.subjectTitle = subjectTitle;
		this.subjectContent = subjectContent;
	}

	@Override
	public void performRequest() {
		// Ids come from getResults in image list order and are joined with commas before being
		// sent as the media list.
		String mediaList = StringUtils.join(this.getResults(), ',', true);
		new ForumSubjectPostRequest(SDK.getInstance().getApplication(), sectionId, subjectTitle, subjectContent, mediaList, new ForumSubjectPostCallback(this)).postRequest();
	}
}
