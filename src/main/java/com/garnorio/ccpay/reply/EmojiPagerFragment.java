/*
 * Builds one emoji grid page per group from the emoji manager, keeps a circle indicator in step
 * with the selected page, and forwards any emoji picked in a grid to its own listener. Each grid
 * reports to this pager rather than to the outer listener, so clearing the listener in releaseTabs
 * cuts every grid off at once.
 */
package com.garnorio.ccpay.reply;

import android.view.View;

import com.garnorio.ccpay.page.base.TabPagerFragment;
import com.garnorio.ccpay.view.CircleFlowIndicator.CircleFlowIndicator;
import com.garnorio.ccpay.widget.reply.emoji.EmojiManager;
import com.garnorio.ccpay.widget.reply.emoji.EmojiSelectListener;
import com.garnorio.ccpay.bean.EmojiBean;
import com.garnorio.pay.sdk.community.R;

import java.util.List;

public class EmojiPagerFragment extends TabPagerFragment implements EmojiSelectListener {
    private CircleFlowIndicator indicator;
    private EmojiSelectListener emojiListener;

    @Override
    public boolean isTabEnabled() {
        return false;
    }

    @Override
    public void onEmojiSelected(EmojiBean emoji) {
        if (emojiListener != null) {
            emojiListener.onEmojiSelected(emoji);
        }
    }

    @Override
    public void releaseTabs() {
        emojiListener = null;
        indicator = null;
    }

    @Override
    public void addFragments() {
        List<List<EmojiBean>> pages = EmojiManager.getInstance().getEmojiPages();
        // Pages are added in the manager's order, so page index i is grid i when setSelection
        // reports a position.
        for (int i = 0; i < pages.size(); i++) {
            EmojiGridFragment fragment = new EmojiGridFragment();
            fragment.setEmojis(pages.get(i));
            fragment.setEmojiListener(this);
            addFragment(fragment);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_fragment_reply_emoji;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        indicator = (CircleFlowIndicator) view
                .findViewById(R.id.lion_fragment_reply_emoji_indicator);
        // The indicator count matches the number of child pages.
        indicator.setCount(getChildCount());
    }

    @Override
    public void setSelection(int position, boolean selected) {
        // Only the newly selected page moves the indicator; the deselect call for the old page is
        // ignored.
        if (selected) {
            indicator.setSelection(position);
        }
    }

    public void setEmojiListener(EmojiSelectListener emojiListener) {
        this.emojiListener = emojiListener;
    }
}
