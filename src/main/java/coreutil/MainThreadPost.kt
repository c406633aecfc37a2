package coreutil

import news.NewsGridDataProxy
import org.json.JSONObject

/** Work posted to the main thread; [kind] picks what is done with [target] and [payload]. */
class MainThreadPost(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Runnable {

    override fun run() = when (kind) {
        // The stored grid data, read in the background, reaches the news grid proxy as loaded.
        5 -> (target as NewsGridDataProxy).update(payload as JSONObject, true)
        else -> throw IllegalArgumentException("Unknown post kind $kind")
    }
}
