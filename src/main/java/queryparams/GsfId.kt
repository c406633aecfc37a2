package queryparams

import android.content.Context
import android.net.Uri

private val GSERVICES_URI: Uri = Uri.parse("content://com.google.android.gsf.gservices")

/**
 * The Google services framework id of the device (hex), read from its gservices provider, or null
 * when the device has no such provider or it gives no id.
 */
internal fun readGsfId(context: Context): String? = try {
    context.contentResolver.query(GSERVICES_URI, null, null, arrayOf("android_id"), null)?.use { cursor ->
        if (cursor.moveToFirst() && cursor.columnCount >= 2) cursor.getString(1)?.toLongOrNull()?.let(java.lang.Long::toHexString) else null
    }
} catch (e: Exception) {
    null
}
