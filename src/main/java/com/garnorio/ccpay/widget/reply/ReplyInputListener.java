package com.garnorio.ccpay.widget.reply;

import java.util.List;

/**
 * The send button asks its owner for the photos chosen for the reply (local paths or uploaded
 * addresses).
 */
public interface ReplyInputListener {
    List<String> getPhotoPaths();
}
