package com.ixtenix.felis.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import analytics.Analytics
import analytics.AnalyticsEvent
import app.share.CopyAssetToCacheSuspend
import app.share.GenerateUriForBitmapContinuation
import app.share.GetAssetUriContinuation
import app.share.SaveBitmapToCacheSuspend
import app.share.ShareVideoSuspend
import app.sharetype.ShareType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sharehelper.ShareHelper
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Shares through the system share sheet. Files go out through [ShareFileProvider][com.ixtenix.felis.share.util.ShareFileProvider]:
 * pictures are first written to the cache (a bitmap as JPEG, an asset as a copy), videos are
 * shared from where they are.
 */
class ShareImpl(
    val activity: FragmentActivity,
    private val appScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val analytics: Analytics,
    private val helper: ShareHelper,
) : Share {

    override fun share(activity: Activity, data: String?, body: String) {
        appScope.launch(mainDispatcher) {
            val uri = when {
                data.isNullOrEmpty() -> null
                File(data).isFile -> toUri(File(data))
                helper.isAsset(data) -> suspendCoroutineUninterceptedOrReturn<Any?> { getAssetUri(activity, data, it) } as Uri
                else -> helper.decodeBitmap(data)?.let { bitmap ->
                    suspendCoroutineUninterceptedOrReturn<Any?> { generateUriForBitmap(bitmap, it) } as Uri
                }
            }
            shareUri(activity, uri, if (uri == null) ShareType.TEXT else ShareType.IMAGE, body)
        }
    }

    override suspend fun shareBitmap(bitmap: Bitmap, text: String?): Boolean {
        val uri = suspendCoroutineUninterceptedOrReturn<Any?> { generateUriForBitmap(bitmap, it) } as Uri
        return withContext(mainDispatcher) { shareUri(activity, uri, ShareType.IMAGE, text) }
    }

    override suspend fun shareVideo(path: String): Boolean =
        withContext(mainDispatcher, suspendBlock(ShareVideoSuspend(this, path, factoryCompletion()))) as Boolean

    /** The content URI of a file of the app's own directories. */
    fun toUri(file: File): Uri = FileProvider.getUriForFile(activity, authority(activity), file)

    /** Starts the share sheet; false when no app can take the share. */
    fun shareUri(activity: Activity, uri: Uri?, type: ShareType, text: String?): Boolean {
        val intent = Intent(Intent.ACTION_SEND).setType(type.mimeType)
        if (uri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        if (!text.isNullOrEmpty()) intent.putExtra(Intent.EXTRA_TEXT, text)
        return try {
            activity.startActivity(Intent.createChooser(intent, null))
            analytics.track(AnalyticsEvent("share", "open", data = type.name.lowercase()))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * Writes [bitmap] to the cache on the default dispatcher and gives its URI. Resumed through
     * [GenerateUriForBitmapContinuation], which calls again with a null bitmap.
     */
    fun generateUriForBitmap(bitmap: Bitmap?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is GenerateUriForBitmapContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            GenerateUriForBitmapContinuation(this, continuation)
        }
        if (frame.label == 1) return (frame.result as Result<*>).getOrThrow()
        frame.label = 1
        return onDispatcher(defaultDispatcher, SaveBitmapToCacheSuspend(this, checkNotNull(bitmap), factoryCompletion()), frame)
    }

    /**
     * Copies the asset at [path] to the cache on the default dispatcher and gives its URI. Resumed
     * through [GetAssetUriContinuation], which calls again with null arguments.
     */
    fun getAssetUri(activity: Activity?, path: String?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is GetAssetUriContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            GetAssetUriContinuation(this, continuation)
        }
        if (frame.label == 1) return (frame.result as Result<*>).getOrThrow()
        frame.label = 1
        return onDispatcher(
            defaultDispatcher,
            CopyAssetToCacheSuspend(this, checkNotNull(activity), checkNotNull(path), factoryCompletion()),
            frame
        )
    }

    /** Runs [block] on [dispatcher] for [frame]: the value, or COROUTINE_SUSPENDED until [frame] is resumed. */
    private fun onDispatcher(dispatcher: CoroutineDispatcher, block: Any, frame: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { withContext(dispatcher, suspendBlock(block)) }
        @Suppress("UNCHECKED_CAST")
        val result = (call as (Continuation<Any?>) -> Any?).invoke(frame)
        return if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else result
    }

    private companion object {
        /** The authority of the app's share file provider. */
        fun authority(activity: Activity) = "${activity.packageName}.felis.share.fileprovider"

        /** The suspend lambdas of app.share are factories: each run creates its own with the caller's completion. */
        fun factoryCompletion(): Continuation<Any?> = Continuation(EmptyCoroutineContext) {}

        @Suppress("UNCHECKED_CAST")
        fun suspendBlock(block: Any) = block as suspend CoroutineScope.() -> Any?
    }
}
