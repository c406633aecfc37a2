package adid

import advertising.AdvertisingIdInfo
import android.content.Context
import android.provider.Settings

/**
 * The Amazon (Fire OS) advertising id, kept in the secure settings "advertising_id" and
 * "limit_ad_tracking"; null on devices that have no such id.
 */
class AmazonAdProvider : AdProvider {
    override fun getAdvertisingIdInfo(context: Context): AdvertisingIdInfo? = runCatching {
        val resolver = context.contentResolver
        val id = Settings.Secure.getString(resolver, "advertising_id") ?: return null
        AdvertisingIdInfo(id, Settings.Secure.getInt(resolver, "limit_ad_tracking", 0) != 0)
    }.getOrNull()
}
