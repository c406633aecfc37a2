// Stand-in for the publisher's remote config server (outside the app): a small HTTP server on
// 127.0.0.1 that answers the config request of network.ApiService. Its answer is built from the
// request's own query and body; nothing is read from a file.
package configserver

import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.Collections
import kotlin.concurrent.thread

/**
 * Start with [start]; point the app at [baseUrl] through the `felis.serviceDiscovery.hosts`
 * setting (see service.discovery.ServiceDiscoveryDefaults).
 */
class RemoteConfigServer {

    /** One received config request. */
    data class Request(val method: String, val path: String, val query: Map<String, String>, val body: String)

    private var socket: ServerSocket? = null

    /** Every request received, oldest first. */
    val requests: MutableList<Request> = Collections.synchronizedList(ArrayList())

    /** The UIDs whose data the app asked to delete (user-state/clear), oldest first. */
    val clearedUids: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** Status code of the next answers; 200 unless a test wants the download to fail. */
    @Volatile
    var status: Int = 200

    val port: Int get() = checkNotNull(socket) { "not started" }.localPort

    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** Listens on 127.0.0.1:[port] (0 picks a free port) and returns the port. */
    fun start(port: Int = 0): Int {
        val server = ServerSocket(port, 16, InetAddress.getByName("127.0.0.1"))
        socket = server
        thread(isDaemon = true, name = "RemoteConfigServer") {
            while (!server.isClosed) {
                val client = try { server.accept() } catch (e: Exception) { break }
                thread(isDaemon = true) { client.use { serve(it) } }
            }
        }
        return server.localPort
    }

    fun stop() {
        socket?.close()
        socket = null
    }

    private fun serve(client: Socket) {
        val input = BufferedInputStream(client.getInputStream())
        val requestLine = readLine(input) ?: return
        val (method, target) = requestLine.split(' ').let { it[0] to it.getOrElse(1) { "/" } }
        var length = 0
        while (true) {
            val header = readLine(input) ?: return
            if (header.isEmpty()) break
            val (name, value) = header.split(':', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" }.trim() }
            if (name.equals("Content-Length", ignoreCase = true)) length = value.toInt()
        }
        val body = ByteArray(length).also { var read = 0; while (read < length) { val n = input.read(it, read, length - read); if (n < 0) break; read += n } }
        val path = target.substringBefore('?')
        val query = target.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val request = Request(method, path, query, String(body, Charsets.UTF_8))
        requests.add(request)
        val code = status
        val answer = when {
            method != "POST" || code != 200 -> """{"error":"$method $path"}"""
            path.endsWith("/user-state/clear") -> clearFor(request)
            else -> configFor(request)
        }
        val bytes = answer.toByteArray(Charsets.UTF_8)
        val out = client.getOutputStream()
        out.write(("HTTP/1.1 $code ${if (code == 200) "OK" else "Error"}\r\nContent-Type: application/json\r\n" +
            "Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n").toByteArray(Charsets.UTF_8))
        out.write(bytes)
        out.flush()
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
            .put("general", JSONObject().apply { request.query["gRT"]?.let { put("refreshReason", it) } })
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

    private fun readLine(input: InputStream): String? {
        val line = ByteArrayOutputStream()
        while (true) {
            val c = input.read()
            if (c < 0) return if (line.size() == 0) null else line.toString("UTF-8")
            if (c == '\n'.code) return line.toString("UTF-8").trimEnd('\r')
            line.write(c)
        }
    }
}
