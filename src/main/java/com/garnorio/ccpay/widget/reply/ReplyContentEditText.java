package com.garnorio.ccpay.widget.reply;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Input of a post or reply. Text and emoji tags are put in at the cursor.
 */
public class ReplyContentEditText extends EditText {

    public ReplyContentEditText(Context context) {
        super(context);
    }

    public ReplyContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void insertText(CharSequence text) {
        Editable editable = getText();
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), text);
    }

    /**
     * A reply action (such as "@" a user, or quoting a subject) goes in as the action followed by
     * the target's name; the id is not shown.
     */
    public void insertText(String action, String id, String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        insertText((action == null ? "" : action) + name + " ");
    }

    public void setEmoJiText(String emojiTag) {
        insertText(emojiTag);
    }
}
