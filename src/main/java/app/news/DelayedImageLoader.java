package app.news;

import android.os.Handler;
import android.widget.ImageView;

import promo.creative.PromoImageHandler;

/**
 * Waits for an image that is still loading: checks every 500 ms on its handler and binds the image
 * once it is loaded. A failed load is not retried.
 */
public final class DelayedImageLoader implements Runnable {
    public final NewsPage page;
    public final PromoImageHandler image;
    public final Handler handler;
    public final ImageView imageView;
    public final boolean restored;

    public DelayedImageLoader(NewsPage page, PromoImageHandler image, Handler handler, ImageView imageView, boolean restored) {
        this.page = page;
        this.image = image;
        this.handler = handler;
        this.imageView = imageView;
        this.restored = restored;
    }

    @Override
    public void run() {
        if (page.disposed) {
            return;
        }
        if (image.loaded) {
            page.loadImage(imageView, image, restored);
        } else if (!image.done || image.preparing) {
            handler.postDelayed(this, 500);
        }
    }
}
