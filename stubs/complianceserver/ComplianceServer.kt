// Stand-in for the publisher's compliance server (outside the app): a small HTTP server on
// 127.0.0.1 that answers the compliance core's three calls (compliance.remote.DataSync,
// ContentLoader and EventTracker): the subject's configuration, the IAB vendor list and the event
// upload. Every answer is built from the request's own data and the caller's location; nothing is
// read from a file.
package complianceserver

import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.Calendar
import java.util.Collections
import kotlin.concurrent.thread

/**
 * Start with [start]; point the app at [host] through the compliance server setting (the
 * `o7compliance_server_host` string or the stored `O7Compliance_ServerHost` preference).
 */
class ComplianceServer {

    /** One received request. */
    data class Request(val method: String, val path: String, val query: Map<String, String>, val body: String)

    private var socket: ServerSocket? = null

    /** Every request received, oldest first. */
    val requests: MutableList<Request> = Collections.synchronizedList(ArrayList())

    /** Every event the app uploaded, oldest first. */
    val events: MutableList<JSONObject> = Collections.synchronizedList(ArrayList())

    /**
     * Where the server locates its callers (ISO country code). A real server looks the caller's
     * address up; 127.0.0.1 has no location, so it is set here. The app is the China store build.
     */
    @Volatile
    var country: String = "CN"

    /** The IAB vendors the server knows (id to name) and the version of that list. */
    val vendors: MutableMap<String, String> = Collections.synchronizedMap(LinkedHashMap())

    @Volatile
    var vendorListVersion: Int = 1

    /** Status code of the next answers; 200 unless a test wants the server to fail. */
    @Volatile
    var status: Int = 200

    val port: Int get() = checkNotNull(socket) { "not started" }.localPort

    /** The value for the app's compliance server setting. */
    val host: String get() = "http://127.0.0.1:$port"

    /** Listens on 127.0.0.1:[port] (0 picks a free port) and returns the port. */
    fun start(port: Int = 0): Int {
        val server = ServerSocket(port, 16, InetAddress.getByName("127.0.0.1"))
        socket = server
        thread(isDaemon = true, name = "ComplianceServer") {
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
        var code = status
        val answer = when {
            code != 200 -> """{"error":"$method $path"}"""
            method == "POST" && path == "/compliance/v1/config" -> configFor(request)
            method == "GET" && path == "/compliance/v1/gvl" -> vendorList()
            method == "POST" && path == "/compliance/v1/events" -> received(request)
            else -> { code = 404; """{"error":"$method $path"}""" }
        }
        val bytes = answer.toByteArray(Charsets.UTF_8)
        val out = client.getOutputStream()
        out.write(("HTTP/1.1 $code ${if (code == 200) "OK" else "Error"}\r\nContent-Type: application/json\r\n" +
            "Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n").toByteArray(Charsets.UTF_8))
        out.write(bytes)
        out.flush()
    }

    /**
     * The subject's configuration: the regulation of the caller's country (COPPA for a US child by
     * the birth year the app stored), the collectors that regulation asks for, and its age limit as
     * the overall age check.
     */
    private fun configFor(request: Request): String {
        val body = if (request.body.isBlank()) JSONObject() else JSONObject(request.body)
        val preferences = body.optJSONObject("preferences") ?: JSONObject()
        val birthYear = preferences.optInt("O7Compliance_BirthYear", 0)
        val age = if (birthYear > 0) Calendar.getInstance().get(Calendar.YEAR) - birthYear else null
        val regulation = when {
            country == "CN" -> "PIPL"
            country in EEA -> "GDPR"
            country == "BR" -> "LGPD"
            country == "US" && age != null && age < 13 -> "COPPA"
            country == "US" -> "CCPA"
            else -> "ROTW"
        }
        val ageLimit = AGE_LIMITS.getValue(regulation)
        val collectors = JSONArray()
        COLLECTORS.getValue(regulation).forEach { (id, editable) ->
            collectors.put(JSONObject().put("id", id).put("editable", editable))
        }
        val checks = JSONArray().put(
            JSONObject().put("id", "OverallAgeLimit").put("evaluators", JSONArray().put(
                JSONObject().put("id", "AGE_LIMIT").put("parameters", JSONObject().put("AGE_LIMIT", ageLimit.toString()))
                    .put("failReason", "COMPLIANCE_CHECK_AGE_LIMIT_NOT_PASSED")
            ))
        )
        return JSONObject()
            .put("regulations", regulation)
            .put("label", "$regulation-${body.optString("appId")}")
            .put("subjectPreferenceCollectors", collectors)
            .put("complianceChecks", checks)
            .toString()
    }

    /** The vendor list the server holds, with its version. */
    private fun vendorList(): String {
        val list = JSONObject()
        synchronized(vendors) { vendors.forEach { (id, name) -> list.put(id, JSONObject().put("id", id).put("name", name)) } }
        return JSONObject()
            .put("vendorListVersion", vendorListVersion)
            .put("lastUpdated", java.time.Instant.now().toString())
            .put("vendors", list)
            .toString()
    }

    /** Keeps the uploaded events and says how many arrived. */
    private fun received(request: Request): String {
        val list = JSONArray(request.body.ifBlank { "[]" })
        for (i in 0 until list.length()) events.add(list.getJSONObject(i))
        return JSONObject().put("received", list.length()).toString()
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

    companion object {
        private val EEA = setOf(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT",
            "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH",
        )

        /** The age below which a regulation treats the subject as a child. */
        private val AGE_LIMITS = mapOf("PIPL" to 14, "GDPR" to 16, "LGPD" to 18, "COPPA" to 13, "CCPA" to 16, "ROTW" to 13)

        /** The collectors (id, whether the settings offer it again) each regulation asks for. */
        private val COLLECTORS = mapOf(
            "PIPL" to listOf("privacy-consent" to false, "age-gate" to false),
            "GDPR" to listOf("age-gate" to false, "consent" to true),
            "LGPD" to listOf("age-gate" to false, "consent" to true),
            "COPPA" to listOf("age-gate" to false),
            "CCPA" to listOf("age-gate" to false, "do-not-sell" to true),
            "ROTW" to listOf("age-gate" to false),
        )
    }
}
