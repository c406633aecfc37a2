/*
 * Extends base URL access with building a hostname executor from discovery data, and with
 * clearing.
 */
package service.discovery

import discoverydata.ServiceDiscoveryResponse

interface HostnameResolver : BaseUrlProvider {

    fun resolve(serviceDiscoveryResponse: ServiceDiscoveryResponse?): HostnamePriorityListExecutor

    fun clear()
}
