/*
 * Shares a video file. If the path exists, the file is turned into a Uri and passed to
 * shareImpl.shareUri as ShareType.VIDEO, and that call's result is returned. A missing file
 * returns false. As in the other share lambdas, invoke runs invokeSuspend at once on a fresh copy
 * made by create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.share

import android.net.Uri
import android.os.Build
import app.sharetype.ShareType
import com.ixtenix.felis.share.ShareImpl
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ShareVideoSuspend(
    private val shareImpl: ShareImpl,
    private val path: String,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (this.create(scope, continuation) as ShareVideoSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ShareVideoSuspend(shareImpl, path, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val file = File(path)
        return if (file.exists()) {
            // From API 24 (N) onward the Uri comes from shareImpl.toUri. Older versions use a
            // plain file Uri from Uri.fromFile.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                shareImpl.toUri(file)
            } else {
                Uri.fromFile(file)
            }
            shareImpl.shareUri(shareImpl.activity, uri, ShareType.VIDEO, null)
        } else {
            file.absolutePath
            false
        }
    }
}
