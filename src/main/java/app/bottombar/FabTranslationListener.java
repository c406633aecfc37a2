package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTranslationListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bottomAppBar;
    public final int horizontalOffset;

    public FabTranslationListener(BottomAppBar bottomAppBar, int horizontalOffset) {
        this.bottomAppBar = bottomAppBar;
        this.horizontalOffset = horizontalOffset;
    }

    @Override
    public final void a(FloatingActionButton floatingActionButton) {
        // Places the button at the X offset the bar derives from horizontalOffset, then calls j
        // with a listener whose b does nothing.
        floatingActionButton.setTranslationX(bottomAppBar.x(horizontalOffset));
        floatingActionButton.j(new FloatingActionButton.a_2() {
            @Override
            public final void b() {
                // No further action is needed here.
            }
        }, true);
    }
}
