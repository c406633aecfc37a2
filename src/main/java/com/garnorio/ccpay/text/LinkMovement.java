package com.garnorio.ccpay.text;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Movement method for texts that hold links (agreement notices of the login and bind dialogs).
 * Touches on a link open it; touches elsewhere are left to the TextView's own click handling, so
 * a notice row stays clickable as a whole.
 */
public class LinkMovement extends LinkMovementMethod {
    private static LinkMovement instance;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkMovement();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout != null) {
                int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
                ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
                if (links.length == 0) {
                    return false;
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
