/*
 * Lays tabs side by side at equal widths across the widget's current width. The bounds pass runs
 * once, until setStringArray clears layoutDone, but every call recomputes each item's centerOffset
 * as half its width plus half the next item's width. TabWidget.onDraw calls this before drawing
 * and uses centerOffset to slide the indicator between neighbouring tabs.
 */
package com.garnorio.ccpay.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Item之间平均分配宽度的TabWidget
 */
public class ItemWeightWidget extends TabWidget {

    public ItemWeightWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemWeightWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void layoutItems() {
        // first, lay out the items side by side with equal widths
        if (getWidth() > 0 && !layoutDone && !items.isEmpty()) {
            layoutDone = true;

            float left = 0;
            // getWidth() and items.size() are both ints, so the division truncates before widening
            // to float: a width of 301 with 3 items gives 100 per item and leaves 1 pixel past the
            // last item.
            float width = getWidth() / items.size();
            float height = getHeight();
            float right = width;
            for (int i = 0; i < items.size(); ++i) {
                TabItem item = (TabItem) items.get(i);
                item.bounds.set(left, 0, right, height);

                left = right;
                right = left + width;
            }

            // Equal-width items always fill exactly the visible width, so drawing starts at the
            // left edge with no offset.
            scrollOffset = 0;
        }

        // The last item has no following neighbour, so it gets no centerOffset; with one item or
        // an empty list this loop does not run.
        final int n = items.size() - 1;
        for (int i = 0; i < n; ++i) {
            TabItem item = (TabItem) items.get(i);
            TabItem next = (TabItem) items.get(i + 1);
            item.centerOffset = item.bounds.width() / 2 + next.bounds.width() / 2;
        }
    }

}
