package app.banner

import adconfig.AdConfig
import android.widget.FrameLayout
import com.ixtenix.felis.ads.banner.AdjustableBanner
import environment.EnvironmentInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The banner of the ad SDK, drawn by the SDK into the banner frame of the host container. Without
 * an ad config a load answers no fill.
 */
class AdBanner(
    scope: CoroutineScope,
    mainDispatcher: CoroutineDispatcher,
    adConfig: AdConfig?,
    environmentInfo: EnvironmentInfo
) : BannerBase(scope, mainDispatcher, adConfig, environmentInfo), AdjustableBanner {

    private var clickCallback: ClickCallback? = null

    override fun load(onLoad: () -> Unit, onFail: () -> Unit) {
        scope.launch(mainDispatcher) {
            if (adConfig == null) onFail() else {
                adConfig.load()
                onLoad()
            }
        }
    }

    override fun attachBanner(adConfig: AdConfig, container: FrameLayout, onClick: ClickCallback) {
        clickCallback = onClick
        container.setOnClickListener { clickCallback?.onClick?.invoke() }
        adConfig.show()
    }

    override fun detachBanner(adConfig: AdConfig) {
        getContainer()?.getChildAt(0)?.setOnClickListener(null)
        clickCallback = null
        adConfig.reset()
    }
}
