/*
 * Runs one of two actions by kind: kind 0 enables both arrow buttons of a promo holder, and any
 * other kind posts the target as a Choreographer frame callback, so it runs on the next frame.
 */
package app.news;

import android.view.Choreographer;


public final class EnableRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public EnableRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                Choreographer.getInstance().postFrameCallback((Choreographer.FrameCallback)this.target);
                break;
            }
            case 0: {
                final NewsPromoViewHolder target = (NewsPromoViewHolder)this.target;
                target.arrowLeftButton.setEnabled(true);
                target.arrowRightButton.setEnabled(true);
                break;
            }
        }
    }
}
