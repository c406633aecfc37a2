package com.garnorio.ccpay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A tab title that is underlined while it is selected.
 */
public class LionTabBottomLineItem extends TextView {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;

    public LionTabBottomLineItem(Context context) {
        this(context, null);
    }

    public LionTabBottomLineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        lineHeight = 2 * getResources().getDisplayMetrics().density;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            linePaint.setColor(getCurrentTextColor());
            float width = getPaint().measureText(getText().toString());
            float left = (getWidth() - width) / 2f;
            canvas.drawRect(left, getHeight() - lineHeight, left + width, getHeight(), linePaint);
        }
    }
}
