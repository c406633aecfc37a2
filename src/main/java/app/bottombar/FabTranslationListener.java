package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTranslationListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bottomAppBar;
    public final int horizontalOffset;

    public FabTranslationListener(BottomAppBar bottomAppBar, int horizontalOffset) {
        this.bottomAppBar = bottomAppBar;
        this.horizontalOffset = horizontalOffset;
    }

    @Override
    public final void onHidden(FloatingActionButton floatingActionButton) {
        // Places the button at the X offset the bar derives from horizontalOffset, then calls show
        // with a listener whose onShown does nothing.
        floatingActionButton.setTranslationX(bottomAppBar.x(horizontalOffset));
        floatingActionButton.show(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public final void onShown(FloatingActionButton fab) {
                // No further action is needed here.
            }
        });
    }
}
