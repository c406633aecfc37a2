package app.promo

import news.NewsManager

/** Told when the news overlay of [manager] is gone. */
interface NewsListener {
    fun dispose(manager: NewsManager)
}
