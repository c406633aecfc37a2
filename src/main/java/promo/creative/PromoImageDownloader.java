/*
 * Holds the URL of a promo image; the constructor rejects a null or empty URL with
 * IllegalArgumentException.
 */
package promo.creative;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import logging.Logger;
import logging.LoggerFactory;

public final class PromoImageDownloader {
    public final String url;

    public PromoImageDownloader(final String url) {
        Preconditions.checkArgument(!Strings.isNullOrEmpty(url), "url must not be empty");
        this.url = url;
    }

    public static final Logger logger = LoggerFactory.getLogger("PromoCreativeImageDownloader");
}
