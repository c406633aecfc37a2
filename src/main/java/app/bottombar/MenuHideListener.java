/*
 * Animator listener that, when its animation ends without having been cancelled, calls the bar's z
 * with the stored menu view, offset, animateIn flag and false as the last argument.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuHideListener extends AnimatorListenerAdapter {
    public final boolean animateIn;
    public final BottomAppBar bottomAppBar;
    /**
     * Set by onAnimationCancel and never cleared, so one instance serves a single animation run.
     */
    public boolean cancelled;
    public final ActionMenuView menuView;
    public final int offset;

    public MenuHideListener(BottomAppBar bottomAppBar, ActionMenuView menuView, int offset, boolean animateIn) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.offset = offset;
        this.animateIn = animateIn;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel too, so this check is the only
        // thing that stops z from running for a cancelled animation.
        if (!cancelled) {
            bottomAppBar.z(menuView, offset, animateIn, false);
        }
    }
}
