package com.ixtenix.felis.share

import android.app.Activity

/** Opens the system share sheet for what the engine wants to share. */
interface ShareHandler {
    /**
     * Shares [body] as text, with the picture or video [data] names when it is given: a file path,
     * an asset path or an inline base64 image.
     */
    fun share(activity: Activity, data: String?, body: String)
}
