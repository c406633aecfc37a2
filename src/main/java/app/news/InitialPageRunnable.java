package app.news;

/** Puts a new overlay's pager on the page it opens with, once the pager is laid out. */
public final class InitialPageRunnable implements Runnable {
    public final NewsPromoViewHolder holder;

    public InitialPageRunnable(NewsPromoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        new ScrollToCurrentRunnable(holder).run();
    }
}
