package core

import android.net.Uri

/** Query strings for the URLs the engine builds from the app's query parameters. */
object QueryStrings {
    /**
     * Joins [params] in their order as `key=value` pairs with `&`, keys and values URL-encoded,
     * e.g. {a=1, b="x y"} gives "a=1&b=x%20y"; an empty map gives "".
     */
    @JvmStatic
    fun build(params: Map<String, String>): String =
        params.entries.joinToString("&") { (key, value) -> Uri.encode(key) + "=" + Uri.encode(value) }
}
