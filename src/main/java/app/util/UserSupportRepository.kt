/*
 * Suspending lookup that maps a given URL to a destination URL string.
 */
package app.util

interface UserSupportRepository {

    suspend fun getDestinationUrl(url: String): String

}
