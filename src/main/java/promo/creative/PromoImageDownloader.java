package promo.creative;

import androidx.lifecycle.b0_2;

import logging.Logger;
import logging.LoggerFactory;

/**
 * Holds only the image URL. No download logic lives in this class.
 */
public final class PromoImageDownloader {
    public final String url;

    public PromoImageDownloader(final String url) {
        b0_2.x(url, "url must not be empty");
        this.url = url;
    }

    public static final Logger logger = LoggerFactory.getLogger("PromoCreativeImageDownloader");
}
