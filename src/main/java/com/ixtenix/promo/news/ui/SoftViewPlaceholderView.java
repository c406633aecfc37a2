/*
 * RelativeLayout that, once inflated, reports later child additions and removals to a
 * PlaceholderHierarchyListener built around itself.
 */
package com.ixtenix.promo.news.ui;

import app.news.PlaceholderHierarchyListener;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SoftViewPlaceholderView extends RelativeLayout {

    public SoftViewPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // The listener is set only after inflation, so children added from the layout XML do not
        // trigger it.
        setOnHierarchyChangeListener(new PlaceholderHierarchyListener(this));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
