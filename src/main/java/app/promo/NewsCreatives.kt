package app.promo

import news.DefaultNewsCreative

/** The creatives the news overlay pages through, in order. */
class NewsCreatives(private val items: List<DefaultNewsCreative>) {
    fun getItems(): List<DefaultNewsCreative> = items
}
