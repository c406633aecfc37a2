/*
 * Jumps the holder's pager, without animation, to the copy of the current news page near the
 * middle of its repeated range.
 */
package app.news;

import java.util.ArrayList;

import news.DefaultNewsCreative;


public final class ScrollToCurrentRunnable implements Runnable {
    public final NewsPromoViewHolder owner;

    public ScrollToCurrentRunnable(NewsPromoViewHolder newsPromoViewHolder) {
        this.owner = newsPromoViewHolder;
    }

    @Override
    public final void run() {
        if (this.owner.pagerAdapter == null || this.owner.pagerAdapter.pages == null) {
            return;
        }
        // Middle of the repeated page range
        int n = this.owner.pagerAdapter.pages.size() * 500 / 2;
        final DefaultNewsCreative largeImageNews = this.owner.callbacks.findNews(this.owner.promoState);
        final ArrayList pages = this.owner.pagerAdapter.pages;
        for (int i = 0; i < pages.size(); ++i) {
            if (((DefaultNewsCreative) pages.get(i)).equals(largeImageNews)) {
                if (n + i < this.owner.pagerAdapter.getCount()) {
                    n = n + i;
                    break;
                }
            }
        }
        NewsPagerAdapter.skipNext = true;
        this.owner.viewPager.setCurrentItem(n, false);
    }
}
