package discoverydata

/**
 * The service discovery section of the remote config: the hosts to try first, in order.
 */
data class ServiceDiscoveryResponse(val hostnames: List<String>? = null)
