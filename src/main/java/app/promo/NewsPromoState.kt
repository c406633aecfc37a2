package app.promo

import news.NewsRequest

/**
 * One opening of the news overlay: the request it shows with its display settings ([b]) and its
 * creatives ([c]), under the names the overlay reads.
 */
class NewsPromoState(
    @JvmField val request: NewsRequest,
    @JvmField val b: NewsConfig,
    @JvmField val c: NewsCreatives,
) {
    companion object {
        @JvmStatic
        fun of(request: NewsRequest) =
            NewsPromoState(request, NewsConfig.from(request.data), NewsCreatives(request.creativeSet.handlers))
    }
}
