package adid

import advertising.AdvertisingIdInfo
import android.content.Context
import app.ads.DeferredAction
import app.ads.TaskAction
import java.lang.reflect.Method

/**
 * The Huawei (HMS) advertising id, reached by reflection: the id service's Info class and its
 * getters are looked up once; null when the HMS id service is not on the device.
 */
class LazyClassHolder : AdProvider {
    /** The HMS id service's Info class, or null when it cannot be loaded. */
    val advertisingIdInfoClass: Class<*>? by lazy {
        runCatching { Class.forName("com.huawei.hms.ads.identifier.AdvertisingIdClient\$Info") }.getOrNull()
    }
    private val getId: Method? by lazy { DeferredAction(7, this).invoke() as Method? }
    private val isLimited: Method? by lazy { TaskAction(5, this).invoke() as Method? }

    override fun getAdvertisingIdInfo(context: Context): AdvertisingIdInfo? = runCatching {
        val client = Class.forName("com.huawei.hms.ads.identifier.AdvertisingIdClient")
        val info = client.getMethod("getAdvertisingIdInfo", Context::class.java).invoke(null, context) ?: return null
        AdvertisingIdInfo(getId?.invoke(info) as String?, isLimited?.invoke(info) as Boolean? ?: false)
    }.getOrNull()
}
