package com.ixtenix.felis.core.networking

import signing.SigningRequest

/**
 * Generates common query parameters for the networking service.
 */
interface CommonQueryParamsProvider {

    /**
     * Generate query params from common request params for the networking service.
     *
     * @param baseParams request to provide query params.
     * @return common query params for the networking service.
     */
    fun buildQueryParams(
        baseParams: SigningRequest,
        deviceId: String
    ): LinkedHashMap<String, String>

    /**
     * Builds the parameter map for a signing request. Unlike buildQueryParams, it takes no
     * deviceId and may suspend.
     */
    suspend fun buildRequestParams(signingRequest: SigningRequest): Map<String, String>

    /**
     * Generate query params for request signature.
     *
     * @param signingRequest request with API key to sign and provide query params.
     * @param timestampInMillis current time in millis.
     * @return parameters for request signature to provide query params.
     */
    suspend fun generateSignatureParams(
        signingRequest: SigningRequest,
        timestampInMillis: Long = System.currentTimeMillis()
    ): Map<String, String>
}
