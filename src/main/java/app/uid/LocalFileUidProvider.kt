/*
 * Keeps the UID in a ".uid" file in the app's files directory, doing all reads and writes on the
 * injected dispatcher. Loads and saves hold one lock shared by every instance, so within the
 * process a save never interleaves with a load. A missing file yields null with no event, while
 * unreadable, empty or "null" content yields null and a LoadFailed event. saveUid tracks either
 * Save or SaveFailed.
 */
package app.uid

import analytics.Analytics
import android.content.Context
import errors.toErrorString
import events.UidEvent
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

public class LocalFileUidProvider(private val context: Context, private val analytics: Analytics, private val dispatcher: CoroutineDispatcher) : UidProvider {
    override suspend fun provideUid(): String? = withContext(dispatcher) {
        var exception: Throwable? = null
        val value: String?
        synchronized(LOCK) {
            val file = File(context.getFilesDir(), ".uid")
            if (!file.exists()) {
                return@withContext null
            }
            value = try {
                FileInputStream(file).use { stream -> stream.bufferedReader().readText() }
            } catch (throwable: Throwable) {
                // The failure is kept and only reported after the lock is released.
                exception = throwable
                null
            }
        }
        // The literal "null" counts as invalid content
        if (!value.isNullOrEmpty() && value != "null") {
            return@withContext value
        }
        // When the read succeeded but the text was empty or "null", no exception exists, so a
        // generic one describes the failure.
        val error = exception ?: Exception("Invalid file content")
        analytics.track(
            UidEvent.LoadFailed(
                source = "uid",
                weight = "load-failed",
                important = true,
                error = error.toErrorString()
            )
        )
        null
    }

    public suspend fun saveUid(uid: String) {
        withContext(dispatcher) {
            try {
                synchronized(LOCK) {
                    val file = File(context.getFilesDir(), ".uid")
                    // FileOutputStream without append truncates, so the file holds only the newest
                    // UID.
                    FileOutputStream(file).use { stream -> stream.write(uid.toByteArray()) }
                }
            } catch (cause: Throwable) {
                analytics.track(
                    UidEvent.SaveFailed(
                        source = "uid",
                        weight = "save-failed",
                        important = true,
                        error = cause.toErrorString(),
                        data = uid
                    )
                )
                // Returning here skips the Save event, so each call tracks exactly one of
                // SaveFailed or Save.
                return@withContext
            }
            analytics.track(
                UidEvent.Save(
                    source = "uid",
                    weight = "save",
                    important = true,
                    data = uid
                )
            )
        }
    }

    public companion object {
        private val LOCK: Any = Any()
    }
}
