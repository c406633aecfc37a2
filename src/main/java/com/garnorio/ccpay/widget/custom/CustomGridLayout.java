package com.garnorio.ccpay.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows of columnCount equal cells, itemSpacing apart across and down.
 * Gone children take no cell.
 */
public class CustomGridLayout extends ViewGroup {

    protected int columnCount = 4;
    protected int itemSpacing;

    public CustomGridLayout(Context context) {
        super(context);
    }

    public CustomGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int cellWidth(int width) {
        int columns = Math.max(columnCount, 1);
        int content = width - getPaddingLeft() - getPaddingRight() - itemSpacing * (columns - 1);
        return Math.max(content / columns, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidth = cellWidth(width);
        int columns = Math.max(columnCount, 1);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, LayoutParams.WRAP_CONTENT));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            index++;
            if (index % columns == 0) {
                height += rowHeight + itemSpacing;
                rowHeight = 0;
            }
        }
        if (index % columns != 0) {
            height += rowHeight;
        } else if (index > 0) {
            height -= itemSpacing;
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = Math.max(columnCount, 1);
        int cellWidth = cellWidth(r - l);
        int top = getPaddingTop();
        int rowHeight = 0;
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int column = index % columns;
            int left = getPaddingLeft() + column * (cellWidth + itemSpacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            index++;
            if (index % columns == 0) {
                top += rowHeight + itemSpacing;
                rowHeight = 0;
            }
        }
    }
}
