package decor;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AppCompat's decor state that its window-insets listener works on (private inside
 * AppCompat): the view placed below the status bar, its parent, the status-bar guard view, and
 * whether the action bar overlays the content.
 */
public final class InsetsHost {
    public Context context;
    public View anchorView;
    public ViewGroup contentParent;
    public View statusGuard;
    public Rect contentInsets;
    public Rect tempInsets;
    public boolean overlayMode;
}
