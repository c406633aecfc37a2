/*
 * Exposes a read-only base URL string for implementers to supply.
 */
package service.discovery

interface BaseUrlProvider {

    val baseUrl: String
}
