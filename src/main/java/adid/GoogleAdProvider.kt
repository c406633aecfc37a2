package adid

import advertising.AdvertisingIdInfo
import android.content.Context
import app.ads.DeferredAction
import app.ads.TaskAction
import java.lang.reflect.Method

/**
 * The Google Play services advertising id, reached by reflection (the services library is not
 * part of the app); null when it is not on the device.
 */
class GoogleAdProvider : AdProvider {
    private val getInfo: Method? by lazy { DeferredAction(6, null).invoke() as Method? }
    val classLazy = lazy { TaskAction(4, null).invoke() as Class<*>? }
    private val infoClass: Class<*>? by classLazy

    override fun getAdvertisingIdInfo(context: Context): AdvertisingIdInfo? = runCatching {
        val info = getInfo?.invoke(null, context) ?: return null
        val type = infoClass ?: info.javaClass
        AdvertisingIdInfo(
            type.getMethod("getId").invoke(info) as String?,
            type.getMethod("isLimitAdTrackingEnabled").invoke(info) as Boolean,
        )
    }.getOrNull()
}
