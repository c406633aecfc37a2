package app.promo

import news.NewsData

/** How the news overlay shows one news response (read off its [NewsData]). */
data class NewsConfig(
    val landscapeMode: Boolean,
    val shouldCloseOnClick: Boolean,
    val showAdLabel: Boolean,
    val videoMode: Boolean,
    /** Milliseconds before the close button appears. */
    val cacheBudget: Int,
) {
    companion object {
        @JvmStatic
        fun from(data: NewsData) = NewsConfig(
            landscapeMode = data.landscapeMode,
            shouldCloseOnClick = data.shouldCloseOnClick,
            showAdLabel = data.showAdLabel,
            videoMode = data.videoMode,
            cacheBudget = data.cacheBudget,
        )
    }
}
