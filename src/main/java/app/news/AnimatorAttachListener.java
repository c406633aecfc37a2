package app.news;

import android.animation.Animator;
import android.view.View;

/** Runs an animation while its view is attached: started on attach, cancelled on detach. */
public final class AnimatorAttachListener implements View.OnAttachStateChangeListener {
    public final Animator animator;

    public AnimatorAttachListener(Animator animator) {
        this.animator = animator;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        animator.cancel();
    }
}
