package app.news;

/**
 * Kind 0: a tap on the video of the current page opens the creative, as a tap on its button
 * does; taps on the video are allowed again afterwards.
 */
public final class OpenRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public OpenRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                NewsPromoViewHolder holder = (NewsPromoViewHolder) target;
                NewsPage page = holder.getCurrentNews();
                if (page != null && page.adapter != null) {
                    page.adapter.open(page, true);
                }
                holder.playerTapEnabled = true;
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown open kind " + kind);
        }
    }
}
