package app.news;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.promo.NewsConfig;
import app.promo.NewsListener;
import app.promo.NewsPromoCallbacks;
import app.promo.NewsPromoState;
import news.DefaultNewsCreative;

/**
 * The pages of the news overlay. With more than one creative the pager runs "endless": it has 500
 * positions per creative and position p shows creative p % count, starting in the middle (see
 * ScrollToCurrentRunnable). The page shown is bound to the holder and counted as an impression.
 */
public final class NewsPagerAdapter extends PagerAdapter {
    /** One click per overlay: set by the first creative click, reset for each new overlay. */
    public static boolean clicked;
    /** The next primary-item change is the programmatic jump to the start page. */
    public static boolean skipNext;

    public FragmentActivity activity;
    public List<DefaultNewsCreative> items;
    public ArrayList<DefaultNewsCreative> pages;
    public NewsPromoCallbacks callbacks;
    public NewsPromoState state;
    public NewsListener listener;
    public int currentPosition;
    public NewsPromoViewHolder clickListener;
    public NewsPromoViewHolder holder;
    public boolean landscapeMode;
    public boolean videoMode;
    public NewsPage current;
    /** The pages are turned a quarter, the device being held across the activity's locked orientation. */
    public boolean rotated;

    private ArrayList<DefaultNewsCreative> pages() {
        if (pages == null) {
            pages = new ArrayList<>(items);
            holder = clickListener;
            videoMode = ((NewsConfig) state.b).getVideoMode();
        }
        return pages;
    }

    @Override
    public int getCount() {
        int size = pages().size();
        return size > 1 ? size * 500 : size;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ArrayList<DefaultNewsCreative> pages = pages();
        NewsPage page = new NewsPage(this, new NewsEntry(pages.get(position % pages.size())), container);
        page.pageView.setRotation(rotated ? 90f : 0f);
        container.addView(page.pageView);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        NewsPage page = (NewsPage) object;
        page.dispose();
        container.removeView(page.pageView);
        if (page == current) {
            current = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((NewsPage) object).pageView == view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        NewsPage page = (NewsPage) object;
        if (page == current) {
            return;
        }
        current = page;
        currentPosition = position;
        if (holder != null) {
            holder.bindNews(page);
        }
        if (page.needsWidth) {
            page.pageView.post(new TaskRunnable(0, page, page));
        }
        // The programmatic jump to the start page (ScrollToCurrentRunnable) lands on the creative
        // already shown at the first position, so it is not counted again.
        if (skipNext) {
            skipNext = false;
            return;
        }
        callbacks.onShown(state, page.entry.handler);
    }

    /** Plays or pauses the video of the page on screen, if it has one. */
    public void setVideoPlaying(boolean playing) {
        if (current != null && current.videoView != null) {
            current.videoView.setPlayWhenReady(playing);
        }
    }

    /** The video of the page on screen has ended, so the pager owes it a move to the next page. */
    public boolean getPendingAdvance() {
        return current != null && current.videoView != null && current.videoView.completed;
    }

    /** False once the pager has moved on from the ended video. */
    public void setPendingAdvance(boolean pending) {
        if (current != null && current.videoView != null) {
            current.videoView.completed = pending;
        }
    }

    public void setRotated(boolean rotated) {
        this.rotated = rotated;
        if (current != null) {
            current.pageView.setRotation(rotated ? 90f : 0f);
        }
    }

    /**
     * A click on a page: the creative is opened (or only tracked when the creative wants its
     * button clicked), once per overlay; the overlay closes when its config asks for it.
     */
    public void open(NewsPage page, boolean clickableButtonOnly) {
        if (clicked || holder == null) {
            return;
        }
        clicked = clickableButtonOnly;
        callbacks.onClick(state, page.entry.handler, activity, clickableButtonOnly);
        if (clickableButtonOnly && ((NewsConfig) state.b).getShouldCloseOnClick()) {
            holder.dispose();
        }
    }
}
