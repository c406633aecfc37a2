package com.ixtenix.felis.share

import android.graphics.Bitmap

/** Sharing of the app's pictures and videos through the system share sheet. */
interface Share : ShareHandler {
    /** Shares [bitmap] as a JPEG picture with [text]; false when no app can take it. */
    suspend fun shareBitmap(bitmap: Bitmap, text: String?): Boolean

    /** Shares the video file at [path]; false when it does not exist or no app can take it. */
    suspend fun shareVideo(path: String): Boolean
}
