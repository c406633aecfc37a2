package adid

import advertising.AdvertisingIdInfo
import android.content.Context

/**
 * One source of the device's advertising id (a store's or vendor's id service). Each answers
 * null when its service is not on the device, so the next source can be tried.
 */
interface AdProvider {
    fun getAdvertisingIdInfo(context: Context): AdvertisingIdInfo?
}
