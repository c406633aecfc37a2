package app.promo

import android.content.Context
import news.DefaultNewsCreative
import news.NewsInteraction
import news.NewsManager

/**
 * The news overlay's reports on one manager's news: opening, closing, pages shown and clicks go to
 * [NewsInteraction] (analytics and tracking URLs).
 */
class NewsPromoCallbacks(val manager: NewsManager) {
    val interaction = NewsInteraction().also {
        it.manager = manager
        it.reporter = manager.reporter
    }

    /** Whether touches on the overlay's root are followed. */
    val isTracked: Boolean
        get() = interaction.tracked

    fun onOpen(state: NewsPromoState) {
        interaction.onOpen(state.request)
    }

    fun dispose(state: NewsPromoState) {
        interaction.onClose(state.request)
    }

    /** The creative the overlay opens on. */
    fun findNews(state: NewsPromoState): DefaultNewsCreative = interaction.getCreative(state.request)

    fun onShown(state: NewsPromoState, creative: DefaultNewsCreative) {
        interaction.onImpression(state.request, creative)
    }

    fun onClick(state: NewsPromoState, creative: DefaultNewsCreative, context: Context, clickableButtonOnly: Boolean) {
        interaction.onClick(state.request, creative, context, clickableButtonOnly)
    }
}
