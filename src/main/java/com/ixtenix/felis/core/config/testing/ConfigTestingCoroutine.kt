package com.ixtenix.felis.core.config.testing

import analytics.AnalyticsEvent
import config.sync.ConfigObserver
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The config-testing step run after each loaded config: when the config's general section asks
 * for it (general.testing.reportPath, a path on the config server) and the device is online, the
 * config as loaded is posted back to that path, so the server side can check what the device got.
 * The outcome is tracked (value: the HTTP status, -1 when the request failed).
 */
internal fun ConfigTestingCoroutine(observer: ConfigObserver): suspend CoroutineScope.() -> Unit = {
    val testing = observer.config.getGeneral()?.get(TESTING_SECTION) as? Map<*, *>
    val path = testing?.get(REPORT_PATH) as? String
    if (path != null && observer.connectivityObserver.isInternetAvailable) {
        val raw = observer.config.fetch()
        if (raw != null) {
            val status = try {
                observer.restApi.get().post(path, emptyMap(), emptyMap(), raw.toRequestBody(JSON)).code()
            } catch (e: Exception) {
                -1
            }
            observer.analytics.track(AnalyticsEvent(groupId = "config", eventId = "testing-report", value = status.toLong(), param1 = path))
        }
    }
}

private const val TESTING_SECTION = "testing"
private const val REPORT_PATH = "reportPath"
private val JSON = "application/json; charset=utf-8".toMediaType()
