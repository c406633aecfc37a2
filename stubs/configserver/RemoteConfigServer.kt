// Stand-in for the publisher's remote config server (outside the app): a small HTTP server on
// 127.0.0.1 that answers the config request of network.ApiService. Its answer is built from the
// request's own query and body; nothing is read from a file.
package configserver

import localhttp.LocalJsonServer
import org.json.JSONArray
import org.json.JSONObject
import java.util.Collections

/**
 * Start with [start]; point the app at [baseUrl] through the `felis.serviceDiscovery.hosts`
 * setting (see service.discovery.ServiceDiscoveryDefaults).
 */
class RemoteConfigServer : LocalJsonServer("RemoteConfigServer") {

    /** The UIDs whose data the app asked to delete (user-state/clear), oldest first. */
    val clearedUids: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** Status code of the next answers; 200 unless a test wants the download to fail. */
    @Volatile
    var status: Int = 200

    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** What this server's operator adds to every config's general section (e.g. displayObstructions). */
    val general: JSONObject = JSONObject()

    override fun answer(request: Request): Pair<Int, String> {
        val code = status
        return code to when {
            request.method != "POST" || code != 200 -> """{"error":"${request.method} ${request.path}"}"""
            request.path.endsWith("/user-state/clear") -> clearFor(request)
            else -> configFor(request)
        }
    }

    /**
     * The config for this request: stamped now, the user's country the one the request chose (or
     * the config country it sent), the installed apps the request listed, and this server as the
     * service discovery host.
     */
    private fun configFor(request: Request): String {
        val now = System.currentTimeMillis()
        val body = if (request.body.isBlank()) JSONObject() else JSONObject(request.body)
        val user = body.optJSONObject("user") ?: JSONObject()
        val country = user.optString("userChosenCountryCode").ifEmpty { request.query["cCF"] ?: request.query["lC"] ?: "" }
        val lastUpdate = request.query["lU"]?.toLongOrNull() ?: 0L
        val installed = body.optJSONArray("installedApps") ?: JSONArray()
        return JSONObject()
            .put("id", now)
            .put("timeStamp", now)
            .put("lastUpdate", now)
            .put("serverTime", now)
            .put("version", 1)
            .put("externalApps", installed)
            .put("user", JSONObject().put("countryCode", country).put("isFirstRun", lastUpdate == 0L))
            .put("general", JSONObject(general.toString()).apply { request.query["gRT"]?.let { put("refreshReason", it) } })
            .put("serviceDiscovery", JSONObject().put("hostnames", JSONArray().put(baseUrl)))
            .put("userSupport", JSONObject().put("url", "$baseUrl/support"))
            .put("videoGallery", JSONObject().put("url", "$baseUrl/videogallery"))
            .toString()
    }

    /** Deletes the data of the user the request names (its "u" parameter) and says whose. */
    private fun clearFor(request: Request): String {
        val uid = request.query["u"].orEmpty()
        clearedUids.add(uid)
        return JSONObject().put("cleared", uid).toString()
    }
}
