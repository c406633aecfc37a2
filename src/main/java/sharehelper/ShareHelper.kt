package sharehelper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Reads the picture the engine hands over for sharing when it is given inline: a base64 image,
 * with or without a "data:image/...;base64," prefix. Decoding runs on [dispatcher].
 */
class ShareHelper(private val activity: Activity, private val dispatcher: CoroutineDispatcher) {

    /** The picture in [data], or null when [data] is not a base64 image. */
    suspend fun decodeBitmap(data: String): Bitmap? = withContext(dispatcher) {
        val bytes = try {
            Base64.decode(data.substringAfter("base64,"), Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return@withContext null
        }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /** Whether [path] names a file of the app's assets. */
    suspend fun isAsset(path: String): Boolean = withContext(dispatcher) {
        try {
            activity.assets.open(path).close()
            true
        } catch (e: Exception) {
            false
        }
    }
}
