package app.splash

import android.content.Context
import android.webkit.WebSettings
import com.airbnb.lottie.LottieCompositionFactory

/**
 * Work the splash starts early so the main screen opens faster: the WebView provider is loaded,
 * and the splash animation (when the app has one) is read into Lottie's cache.
 */
class SplashPreloader {
    fun warmUp(context: Context) {
        runCatching { WebSettings.getDefaultUserAgent(context) }
    }

    fun prefetch(context: Context) {
        val animationResId = context.resources.getIdentifier("felis_splash_screen_lottie_animation", "raw", context.packageName)
        if (animationResId != 0) {
            LottieCompositionFactory.fromRawRes(context, animationResId)
        }
    }
}
