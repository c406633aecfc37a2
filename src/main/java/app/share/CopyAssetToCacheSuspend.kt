/*
 * Copies a packaged asset into the activity's cache directory and returns what shareImpl.toUri
 * gives for the copy. invoke builds a fresh instance through create and runs invokeSuspend at once
 * with a successful Unit, so the whole copy happens within that one call and never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.share

import android.app.Activity
import com.ixtenix.felis.share.ShareImpl
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class CopyAssetToCacheSuspend(
    private val shareImpl: ShareImpl, private val activity: Activity, private val assetPath: String,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val result = (this.create(scope, continuation) as CopyAssetToCacheSuspend).invokeSuspend(Result.success(Unit))
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CopyAssetToCacheSuspend(
            shareImpl,
            activity,
            assetPath,
            completion as Continuation<Any?>
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Any failure passed in is rethrown before the asset is opened.
        result.getOrThrow()
        val inputStream = activity.assets.openFd(assetPath).createInputStream()
        // Slashes become underscores, so nested asset paths map to one flat cache name; for
        // example "img/a/b.png" becomes "img_a_b.png". An existing file with that name is
        // truncated and rewritten.
        val file = File(
            activity.cacheDir,
            assetPath.replace("/", "_")
        )
        // Both streams are closed even if the copy throws.
        inputStream.use {
            FileOutputStream(file).use { fileOutputStream ->
                inputStream.copyTo(fileOutputStream)
            }
        }
        return shareImpl.toUri(file)
    }
}
