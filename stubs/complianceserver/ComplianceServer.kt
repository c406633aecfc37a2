// Stand-in for the publisher's compliance server (outside the app): a small HTTP server on
// 127.0.0.1 that answers the compliance core's three calls (compliance.remote.DataSync,
// ContentLoader and EventTracker): the subject's configuration, the IAB vendor list and the event
// upload. Every answer is built from the request's own data and the caller's location; nothing is
// read from a file.
package complianceserver

import localhttp.LocalJsonServer
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.Collections

/**
 * Start with [start]; point the app at [host] through the compliance server setting (the
 * `o7compliance_server_host` string or the stored `O7Compliance_ServerHost` preference).
 */
class ComplianceServer : LocalJsonServer("ComplianceServer") {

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

    /** The value for the app's compliance server setting. */
    val host: String get() = "http://127.0.0.1:$port"

    override fun answer(request: Request): Pair<Int, String> {
        val (method, path) = request.method to request.path
        var code = status
        val answer = when {
            code != 200 -> """{"error":"$method $path"}"""
            method == "POST" && path == "/compliance/v1/config" -> configFor(request)
            method == "GET" && path == "/compliance/v1/gvl" -> vendorList()
            method == "POST" && path == "/compliance/v1/events" -> received(request)
            else -> { code = 404; """{"error":"$method $path"}""" }
        }
        return code to answer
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
