package ads.nativead

import adconfig.AdConfig
import android.app.Activity
import com.ixtenix.felis.ads.nat.NativeAd
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NativeAdImpl(
    val mainScope: CoroutineScope,
    val mainDispatcher: CoroutineDispatcher,
    val adConfig: AdConfig?,
    activity: Activity
) : NativeAd {

    /** Holds the (onLoad, onFail) callbacks. */
    class LoadCallbacks(
        val onLoad: () -> Unit,
        val onFail: () -> Unit
    )

    /**
     * Loading triggers preload on mainDispatcher within mainScope. A null adConfig makes it fail.
     */
    override fun load(onLoad: () -> Unit, onFail: () -> Unit) {
        val callbacks = LoadCallbacks(onLoad, onFail)
        mainScope.launch(mainDispatcher) {
            adConfig?.let { it.preload(); callbacks.onLoad() } ?: callbacks.onFail()
        }
    }
}
