package service.discovery

object ServiceDiscoveryDefaults {

    // Fallback hostnames, tried after those from the service discovery response.
    val DEFAULT_HOST_NAMES: List<String> = listOf(
        "https://apps.vendor.example",
        "https://apps2.vendor.example"
    )

    /**
     * Holds a single entry, which is also baseUrl's default in the CN region.
     */
    val CN_HOST_NAMES: List<String> = listOf(
        "https://apps2.vendor-cn.example"
    )

    val DEFAULT_AAS_HOST_NAMES: List<String> = listOf(
        "https://aas-gapi.product-cn.example"
    )
}
