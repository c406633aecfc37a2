package model

import com.ixtenix.felis.core.config.domain.Ads
import com.ixtenix.felis.core.config.domain.AgeGroupType
import com.ixtenix.felis.core.config.domain.AntiAddiction
import com.squareup.moshi.JsonClass

/**
 * The remote config as the server sends it. Every section may be missing, so `{}` is a valid
 * config. Sections the app reads only by key are kept as maps.
 */
@JsonClass(generateAdapter = false)
data class ConfigData(
    val timeStamp: Long? = null,
    val lastUpdate: Long? = null,
    val version: Int? = null,
    val serverTime: Long? = null,
    val ads: Ads? = null,
    val ageGroups: List<AgeGroupType>? = null,
    val antiAddiction: AntiAddiction? = null,
    val externalApps: List<String>? = null,
    val gameWallUrl: String? = null,
    val user: User? = null,
    val userSupport: Map<String, Any?>? = null,
    val videoGallery: Map<String, Any?>? = null,
    val general: Map<String, Any?>? = null,
    val load: Map<String, Any?>? = null,
) {
    /**
     * What the server knows about this user.
     */
    data class User(
        val countryCode: String? = null,
        val isFirstRun: Boolean = false,
        val paid: Boolean? = null,
        val isH: Boolean? = null,
        val reportingId: String? = null,
    )
}
