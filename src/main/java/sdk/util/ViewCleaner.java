/*
 * Recursively detaches click listeners from a view tree and empties every ViewGroup in it.
 */
package sdk.util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewCleaner {
    public static void clearView(View view) {
        if (view == null) {
            return;
        }
        if (!(view instanceof ViewGroup)) {
            view.setOnClickListener(null);
            return;
        }
        try {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            // Children are cleared before removeAllViews so each is still reachable; an exception
            // stops only the group where it arose.
            for (int i = 0; i < childCount; i++) {
                clearView(viewGroup.getChildAt(i));
            }
            viewGroup.removeAllViews();
            viewGroup.setOnClickListener(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
