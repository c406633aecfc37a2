/*
 * Posts a forum comment after its images are uploaded: PostBatchTask runs the uploads and then
 * calls performRequest here.
 */
package com.garnorio.ccpay.forum.post;

import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.StringUtils;

import java.util.List;

/**
 * 发表论坛评论
 */
public class ForumCommentPostTask extends PostBatchTask {
	private String subjectId;
	private String commentContent;
	
	public ForumCommentPostTask(String subjectId, String commentContent, List imageUrls, PostTaskListener listener) {
		super(imageUrls, listener);
		this.subjectId = subjectId;
		this.commentContent = commentContent;
	}

	@Override
	public void performRequest() {
		// Media ids come back in the original image order, skipping any path that has no id, and
		// are joined with commas.
		String mediaList = StringUtils.join(this.getResults(), ',', true);
		new ForumCommentPostRequest(SDK.getInstance().getApplication(), subjectId, commentContent, mediaList, new ForumCommentPostCallback(this)).postRequest();
	}

}
