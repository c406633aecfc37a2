/*
 * Shows one page of emoji in a grid and reports taps through a click listener that reads this
 * fragment's list and listener fields directly. The caller sets both before the views are built,
 * because initViews hands the list to the adapter; releaseContent later drops the adapter, grid
 * and list.
 */
package com.garnorio.ccpay.reply;

import android.view.View;
import android.widget.GridView;

import com.garnorio.ccpay.adapter.EmojiAdapter;
import com.garnorio.ccpay.bean.EmojiBean;
import com.garnorio.ccpay.page.base.BaseHandlerFragment;
import com.garnorio.ccpay.widget.reply.emoji.EmojiSelectListener;
import com.garnorio.pay.sdk.community.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiGridFragment extends BaseHandlerFragment {
    private GridView gridView;
    /**
     * Package-visible so the click listener can index it by grid position; it is the same list the
     * adapter displays.
     */
    List<EmojiBean> emojis;
    private EmojiAdapter adapter;
    EmojiSelectListener emojiListener;

    @Override
    public void releaseContent() {
        if (gridView != null) {
            gridView.setAdapter(null);
            gridView = null;
        }

        if (adapter != null) {
            adapter.recycle();
            adapter = null;
        }

        if (emojis != null) {
            emojis.clear();
            emojis = null;
        }
    }

    /**
     * Copies the page into a fresh list, so clearing this list on release leaves the caller's page
     * intact.
     */
    public void setEmojis(List<EmojiBean> emojis) {
        this.emojis = new ArrayList<>();
        this.emojis.addAll(emojis);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_fragment_reply_emoji_gridview;
    }

    @Override
    public void initViews(View view) {
        gridView = (GridView) view
                .findViewById(R.id.lion_fragment_reply_emoji_gridview);
        adapter = new EmojiAdapter(activity, emojis);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new EmojiGridItemClickListener(this));
    }

    public void setEmojiListener(EmojiSelectListener emojiListener) {
        this.emojiListener = emojiListener;
    }
}
