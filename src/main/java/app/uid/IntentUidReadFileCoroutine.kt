/*
 * Reads a UID as text from the content URI in an intent's data, opening it through the provider's
 * context content resolver, and returns null whenever that fails. A missing data URI returns null
 * quietly. Every thrown exception, and a null or empty result, is reported to the provider's
 * analytics as a UidEvent.Error with method "FileProvider" and a source label taken from the
 * intent action.
 */
package app.uid

import android.content.Intent
import events.UidEvent
import java.io.FileInputStream
import java.io.FileNotFoundException

/**
 * Reads the UID from the file behind [intent]'s data URI and reports any failure.
 */
public suspend fun IntentUidProvider.readFile(intent: Intent, startTs: Int, isDeeplink: Boolean): String? {
    val uri = intent.getData() ?: return null
    // The source is the action with ".ACTION_RETURN_FILE" removed, so "a.b.ACTION_RETURN_FILE"
    // becomes "a.b"; a null action, or one without that text, gives "unknown".
    val source = intent.getAction()?.let { action ->
        if (action.contains(".ACTION_RETURN_FILE")) action.replace(".ACTION_RETURN_FILE", "") else null
    } ?: "unknown"
    val uid: String? = try {
        val contentResolver = context.getContentResolver()
        val pfd = contentResolver.openFileDescriptor(uri, "r")
        // openFileDescriptor can return null, which leaves uid null for the empty check below; use
        // closes the descriptor after the inner stream is closed.
        pfd?.use { pfdNonNull ->
            val fileInputStream = FileInputStream(pfdNonNull.fileDescriptor)
            fileInputStream.use { stream -> stream.bufferedReader().readText() }
        }
    } catch (error: FileNotFoundException) {
        analytics.track(
            UidEvent.Error(
                source = source,
                method = "FileProvider",
                error = null,
                exception = error,
                start_ts = startTs,
                is_deeplink = isDeeplink,
            )
        )
        return null
    } catch (error: SecurityException) {
        analytics.track(
            UidEvent.Error(
                source = source,
                method = "FileProvider",
                error = null,
                exception = error,
                start_ts = startTs,
                is_deeplink = isDeeplink,
            )
        )
        return null
    } catch (error: Throwable) {
        analytics.track(
            UidEvent.Error(
                source = source,
                method = "FileProvider",
                error = null,
                exception = error,
                start_ts = startTs,
                is_deeplink = isDeeplink,
            )
        )
        return null
    }
    if (uid.isNullOrEmpty()) {
        analytics.track(
            UidEvent.Error(
                source = source,
                method = "FileProvider",
                error = "uid is null or empty",
                exception = null,
                start_ts = startTs,
                is_deeplink = isDeeplink,
            )
        )
        return null
    } else {
        return uid
    }
}
