package app.news;

import news.DefaultNewsCreative;
import news.NewsCreativeData;
import promo.creative.PromoImageHandler;

/**
 * One page's creative as its page view uses it: the creative data, the background image
 * (primary), the overlay image (image) drawn over it, and the video (overlay, also autoPlay).
 */
public final class NewsEntry {
    public final DefaultNewsCreative handler;
    public final NewsCreativeData data;
    public final PromoImageHandler primary;
    public final PromoImageHandler image;
    public final PromoImageHandler overlay;
    public final PromoImageHandler autoPlay;

    public NewsEntry(DefaultNewsCreative handler) {
        this.handler = handler;
        this.data = (NewsCreativeData) handler.creative;
        this.primary = handler.background;
        this.image = handler.overlay;
        this.overlay = handler.imageHandler;
        this.autoPlay = handler.imageHandler;
    }

    /** The creative comes with a video. */
    public boolean isVideo() {
        return autoPlay != null;
    }

    /** The video plays by itself once loaded, and the pager moves on when it has ended. */
    public boolean getAutoAdvance() {
        return autoPlay != null && autoPlay.isReady();
    }
}
