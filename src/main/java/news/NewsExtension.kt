package news

import android.content.Context
import placement.AdsPlacement

/**
 * A plugin that wants to hear when a news creative is shown; at most one may be registered, and it
 * is loaded with the application Context first.
 */
interface NewsExtension : AdsPlacement<Context> {
    fun onCreativeShown()
}
