package service.discovery

object ServiceDiscoveryDefaults {

    // Fallback hostnames, tried after those from the service discovery response.
    val DEFAULT_HOST_NAMES: List<String> get() = hostsSetting() ?: listOf(
        "https://apps.vendor.example",
        "https://apps2.vendor.example"
    )

    /**
     * Holds a single entry, which is also baseUrl's default in the CN region.
     */
    val CN_HOST_NAMES: List<String> get() = hostsSetting() ?: listOf(
        "https://apps2.vendor-cn.example"
    )

    val DEFAULT_AAS_HOST_NAMES: List<String> = listOf(
        "https://aas-gapi.product-cn.example"
    )

    /**
     * The hosts named by the `felis.serviceDiscovery.hosts` setting (comma separated, e.g. a local
     * stand-in server), or null when it is not set.
     */
    private fun hostsSetting(): List<String>? =
        System.getProperty("felis.serviceDiscovery.hosts")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.ifEmpty { null }
}
