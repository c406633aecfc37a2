package com.garnorio.ccpay.utils.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * 楼层回复末尾的时间：给定颜色与字号。
 */
public class TimeTextSpan extends MetricAffectingSpan {
    private final int color;
    private final float textSize;

    public TimeTextSpan(int color, float textSize) {
        this.color = color;
        this.textSize = textSize;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSize(textSize);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(color);
        tp.setTextSize(textSize);
    }
}
