package extensions

import android.net.Uri

/**
 * Whether this URL is opened by another app: it has a scheme, and it is not one of the app's own
 * internal links (scheme "o7internal"), which only the app's screens handle.
 */
fun String.isExternalAppUrl(): Boolean {
    val scheme = Uri.parse(this).scheme ?: return false
    return !scheme.equals(INTERNAL_SCHEME, ignoreCase = true)
}

const val INTERNAL_SCHEME = "o7internal"
