package model

import com.squareup.moshi.Json
import discoverydata.ServiceDiscoveryResponse

/**
 * What the next config request needs from the stored config: its id and time stamp for the
 * analytics events, and the hosts its service discovery section names.
 */
data class RemoteConfigData(
    val id: Long? = null,
    @Json(name = "timeStamp") val timestamp: Long? = null,
    @Json(name = "serviceDiscovery") val hostname: ServiceDiscoveryResponse? = null
)
