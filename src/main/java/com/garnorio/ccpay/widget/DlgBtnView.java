/*
 * Dialog button text view that can draw a thin divider across its top edge. onLayout sizes a color
 * drawable to the full width and the line dimension's height. onDraw paints it over the text while
 * hasLine is true.
 */
package com.garnorio.ccpay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.R;

public class DlgBtnView extends TextView {
    private Drawable lineDrawable;
    protected boolean hasLine = true;

    public DlgBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The color resource is loaded as a drawable so it can be given bounds and drawn.
        lineDrawable = getResources().getDrawable(R.color.lion_common_line);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (hasLine) {
            canvas.save();
            // Draws at the bounds set in onLayout, so the line sits at the top, from x 0 to the
            // view's width.
            lineDrawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int width = getWidth();
        int height = getResources().getDimensionPixelSize(R.dimen.lion_line);
        lineDrawable.setBounds(0, 0, width, height);
    }

    /**
     * Does not invalidate, so the change shows on the next redraw.
     */
    public void setHasLine(boolean hasLine) {
        this.hasLine = hasLine;
    }
}
