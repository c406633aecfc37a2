package com.garnorio.ccpay.view.item;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Read-only row of the user info page (the account name): a UserItemView that is not clickable.
 */
public class NoticeView extends UserItemView {

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
    }
}
