package news

/**
 * The news entry the overlay shows, or showed last: its request with that request's data. The
 * legacy binding reads it when the overlay closes; an overlay opened again restores it.
 */
class NewsRequestHolder {
    @JvmField
    val requestState = State()

    /** Makes [request] the current entry; null clears it. */
    fun restoreEntry(request: NewsRequest?) {
        requestState.currentEntry = request?.let { it to it.data }
    }

    class State {
        @JvmField
        var currentEntry: Pair<NewsRequest, NewsData>? = null
    }
}
