/*
 * Ties a SoftViewPlaceholderView's visibility to its children. An added child makes it VISIBLE
 * when it is not shown, and a removal sets it to GONE once getChildCount() reports zero or less.
 */
package app.news;

import android.view.View;
import android.view.ViewGroup;

import com.ixtenix.promo.news.ui.SoftViewPlaceholderView;

import java.util.Objects;

public final class PlaceholderHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final SoftViewPlaceholderView placeholder;

    public PlaceholderHierarchyListener(SoftViewPlaceholderView softViewPlaceholderView) {
        this.placeholder = softViewPlaceholderView;
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        Objects.toString(view);
        Objects.toString(view2);
        // isShown() is also false while an ancestor is hidden, and setVisibility(0) still runs
        // then.
        if (!this.placeholder.isShown()) {
            this.placeholder.setVisibility(0);
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
        Objects.toString(view);
        Objects.toString(view2);
        if (this.placeholder.getChildCount() <= 0) {
            this.placeholder.setVisibility(8);
        }
    }
}
