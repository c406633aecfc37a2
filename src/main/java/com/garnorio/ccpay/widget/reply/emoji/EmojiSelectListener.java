package com.garnorio.ccpay.widget.reply.emoji;

import com.garnorio.ccpay.bean.EmojiBean;

/**
 * Told when an emoji is picked from the emoji panel.
 */
public interface EmojiSelectListener {
    void onEmojiSelected(EmojiBean emoji);
}
