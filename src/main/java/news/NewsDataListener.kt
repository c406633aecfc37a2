package news

/** The legacy news binding's side of [NewsController]: what it tells the engine. */
interface NewsDataListener {
    /** Manual news could not open, so the engine stops waiting for its dialog. */
    fun onDialogCancelled()

    fun onNewsClosed(newsManager: NewsManager)

    fun onAutoNewsReady(value: Boolean)

    /** The manual news status JSON: {"ready":bool,"placements":[...]}. */
    fun onPlacementDataReady(placementData: String)

    /** The manual news button image, or null when manual news is not ready. */
    fun updateTalbeVioButton(icon: String?)
}
