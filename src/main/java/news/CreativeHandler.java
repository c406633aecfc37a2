package news;

import promo.creative.PromoImageHandler;

/**
 * One creative with the loaders of its files: the background image, the overlay image and the
 * video (imageHandler, ready when the video is cached).
 */
public class CreativeHandler {
    public CreativeData creative;
    public PromoImageHandler background;
    public PromoImageHandler overlay;
    public PromoImageHandler imageHandler;

    @Override
    public String toString() {
        return "[CreativeHandler: " + creative + "]";
    }
}
