/*
 * Kind 0 makes both arrow buttons of a promo holder visible, since 0 is View.VISIBLE; any other
 * kind does nothing.
 */
package app.news;

public final class VisibilityRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public VisibilityRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final NewsPromoViewHolder target = (NewsPromoViewHolder)this.target;
                target.arrowLeftButton.setVisibility(0);
                target.arrowRightButton.setVisibility(0);
                break;
            }
        }
    }
}
