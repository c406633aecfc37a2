/*
 * Shows one emoji icon per item. newView inflates the item layout, and bindView sets the image
 * that EmojiManager returns for the bean's key.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.garnorio.ccpay.bean.EmojiBean;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.widget.reply.emoji.EmojiManager;
import com.garnorio.pay.sdk.community.R;

import java.util.List;

public class EmojiAdapter extends BaseListAdapter {
    public EmojiAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View newView(Context context, int position, View convertView) {
        return ViewUtils.inflate(context, R.layout.lion_fragment_reply_emoji_item);
    }

    @Override
    public void bindView(Context context, int position, View convertView) {
        // convertView is cast directly to ImageView, so the root of the item layout must be an
        // ImageView or this line throws ClassCastException.
        EmojiBean emojiBean = (EmojiBean)items.get(position);
        ((ImageView) convertView).setImageResource(EmojiManager.getInstance().getIconRes(emojiBean.key));
    }
}
