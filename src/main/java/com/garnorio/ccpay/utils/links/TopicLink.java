/*
 * Link type for subject_id tags; a click hands its label and target, with the given context, to
 * CommunityRouter.openTopic.
 */
package com.garnorio.ccpay.utils.links;

import android.content.Context;

import com.garnorio.ccpay.utils.community.CommunityRouter;

/**
 * Description: 话题
 */
public class TopicLink extends LinkSpan {

    public TopicLink(String label, String target, int start, int end) {
        super(label, target, start, end);
    }

    @Override
    public void onClick(Context context) {
        // 跳转到话题详情页
        CommunityRouter.openTopic(context, this.label, this.target);
    }
}
