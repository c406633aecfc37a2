/*
 * Relays comment events from the header's comment layout to the owning CommentListFragment's
 * listener, always sending "-1" as the entity id; events are dropped while no listener is set.
 */
package com.garnorio.ccpay.community.detail;

import com.garnorio.ccpay.utils.callback.CommentEventListener;

class CommentEventForwarder implements CommentEventListener {

    final CommentListFragment outer;

    public CommentEventForwarder(CommentListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onCommentEvent(String eventName, String entityId, String content) {
        if (CommentListFragment.getListener(outer) != null) {
            CommentListFragment.getListener(outer).onCommentEvent(eventName, "-1", content);
        }
    }
}
