package billing

import com.ixtenix.felis.core.networking.CommonQueryParamsProvider
import environment.EnvironmentInfo
import json.JsonParser
import kotlinx.coroutines.CoroutineScope
import network.ApiService

/** A client of the billing server. */
interface RequestClient

/**
 * The billing server client the billing graph builds (BillingComponent.apiProvider): the app's
 * API service with the query parameters and device data its requests carry. No billing job sends
 * a request through it yet; the CCPay store verifies its orders itself.
 */
class BillingRequest(
    val jsonParser: JsonParser,
    val apiService: ApiService,
    val queryParams: CommonQueryParamsProvider,
    val environmentInfo: EnvironmentInfo,
    val scope: CoroutineScope,
) : RequestClient
