/*
 * Writes a bitmap as a JPEG into the activity's cache directory and returns shareImpl.toUri for
 * the new file. invoke makes a fresh copy through create and runs invokeSuspend at once with a
 * successful Unit, so the write finishes within that single call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.share

import android.graphics.Bitmap
import com.ixtenix.felis.share.ShareImpl
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SaveBitmapToCacheSuspend(
    private val shareImpl: ShareImpl,
    private val bitmap: Bitmap,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val result = (this.create(scope, continuation) as SaveBitmapToCacheSuspend).invokeSuspend(Result.success(Unit))
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SaveBitmapToCacheSuspend(shareImpl, bitmap, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // The app's visible label from the package manager becomes the start of the file name.
        val label =
            shareImpl.activity.applicationInfo.loadLabel(shareImpl.activity.packageManager).toString()
        // The name joins the label and the current time in milliseconds, for example label "Cat"
        // at 12345 ms gives "Cat_12345.jpeg".
        val file = File(
            shareImpl.activity.cacheDir,
            label + "_" + System.currentTimeMillis().toString() + ".jpeg"
        )
        // Quality is 90 of 100, and the stream is closed even if compress throws.
        FileOutputStream(file).use { fileOutputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
        }
        return shareImpl.toUri(file)
    }
}
