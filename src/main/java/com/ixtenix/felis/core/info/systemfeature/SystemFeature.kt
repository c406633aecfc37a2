package com.ixtenix.felis.core.info.systemfeature

import android.content.Context
import android.content.Intent
import placement.AdsPlacement

interface SystemFeature : AdsPlacement<Context> {
    val id: String

    /**
     * Returns `true` if this system feature is supported on the current device.
     */
    val isSupported: Boolean

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
