/*
 * Builds the identity parameters: the user ID, the Android ID under a source key, and the
 * advertising ID only when getAdvertisingId returns one.
 */
package queryparams

import com.ixtenix.compliance.api.Compliance
import environment.EnvironmentInfo

internal class IdentityParamsProvider(
    private val compliance: Compliance,
    private val environmentInfo: EnvironmentInfo
) : ParamsProvider {

    override fun buildBaseParams() = LinkedHashMap<String, Any?>().apply {
        // A missing uid is sent as the text "null" rather than left out.
        put("uid", environmentInfo.uid ?: "null")
        put("utm_source", environmentInfo.androidId)
        environmentInfo.getAdvertisingId(compliance)?.let {
            put("aGP", it)
        }
    }
}
