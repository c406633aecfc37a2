/*
 * Builds the query parameters for a remote config request on the injected dispatcher. The
 * provider's common parameters go first into an insertion-ordered map as strings. The last-update
 * time, an advertising ID when the environment returns one, and the refresh reason follow, and
 * each of these replaces any common parameter with the same key.
 */
package app.config

import com.ixtenix.compliance.api.Compliance
import com.ixtenix.felis.core.networking.CommonQueryParamsProvider
import environment.EnvironmentInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import model.RefreshReason
import signing.SigningRequest as ParamsScope

class RemoteConfigQueryParams(
    private val compliance: Compliance,
    private val environmentInfo: EnvironmentInfo,
    private val commonQueryParamsProvider: CommonQueryParamsProvider,
    val dispatcher: CoroutineDispatcher
) {
    suspend fun generateParams(
        lastUpdated: Long,
        refreshReason: RefreshReason?
    ): Map<String, String> = withContext(dispatcher) {
        val queryParams = LinkedHashMap<String, String>()
        val commonParams = commonQueryParamsProvider.buildRequestParams(ParamsScope.Default)
        for ((key, value) in commonParams) {
            queryParams[key] = value.toString()
        }
        queryParams["lU"] = lastUpdated.toString()
        addEncodedAdvertisingId(queryParams)
        addRefreshReason(queryParams, refreshReason)
        queryParams
    }

    private suspend fun addEncodedAdvertisingId(queryParams: HashMap<String, String>) {
        val advertisingId = environmentInfo.getAdvertisingId(compliance)
        if (advertisingId != null) {
            queryParams["adId"] = advertisingId
        }
    }

    private fun addRefreshReason(
        queryParams: HashMap<String, String>,
        refreshReason: RefreshReason?
    ) {
        // A null reason or ForceRefresh adds no gRT entry, so a forced refresh sends no reason,
        // while any other reason sends its serializedValue.
        if (refreshReason != null && refreshReason != RefreshReason.ForceRefresh) {
            queryParams["gRT"] = refreshReason.serializedValue
        }
    }
}
