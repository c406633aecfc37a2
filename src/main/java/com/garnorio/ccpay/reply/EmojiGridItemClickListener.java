/*
 * Maps a tapped grid cell to the emoji at the same position in the fragment's list and passes it
 * to the fragment's listener, doing nothing further when no listener is set.
 */
package com.garnorio.ccpay.reply;

import android.view.View;
import android.widget.AdapterView;

import com.garnorio.ccpay.bean.EmojiBean;

class EmojiGridItemClickListener implements AdapterView.OnItemClickListener {
    final EmojiGridFragment fragment;

    public EmojiGridItemClickListener(EmojiGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        EmojiBean emoji = fragment.emojis.get(position);
        if (fragment.emojiListener != null) {
            fragment.emojiListener.onEmojiSelected(emoji);
        }
    }
}
