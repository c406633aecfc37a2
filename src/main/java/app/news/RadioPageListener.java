/*
 * Keeps the indicator radio buttons in step with a pager whose positions repeat the page list.
 */
package app.news;

import android.widget.RadioButton;

public final class RadioPageListener extends androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener {
    public final NewsPromoViewHolder holder;

    public RadioPageListener(final NewsPromoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onPageSelected(final int n) {
        // The position is wrapped into the list: with 3 pages, position 1502 selects indicator 2.
        // An index past the last indicator is ignored.
        final int n2 = n % this.holder.pagerAdapter.pages.size();
        final RadioButton[] indicators = this.holder.indicators;
        if (n2 < indicators.length) {
            indicators[n2].setChecked(true);
        }
    }
}
