/*
 * Runs an external HTTP call on the given dispatcher and returns the response body as a stream. It
 * merges the caller's base params with signature params when an API key is given. It then picks
 * the REST call from the HTTP method and whether a JSON body is present. Any unsuccessful response
 * becomes an ApiException carrying the HTTP code and message. The REST API and params provider are
 * taken from Lazy holders only when needed, so a call without an API key never touches the
 * provider.
 */
package com.ixtenix.felis.core.networking

import java.io.InputStream
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import com.ixtenix.felis.core.networking.ExternalRestApi as NetworkApi
import signing.SigningRequest
import coreutil.EmptyInputStream
import coreutil.sanitize

internal class ExternalNetworkingServiceImpl(
    private val restApi: Lazy<NetworkApi>,
    private val commonQueryParamsProvider: Lazy<CommonQueryParamsProvider>,
    private val dispatcher: CoroutineDispatcher
) : ExternalNetworkingService {

    override suspend fun fetch(
        httpMethod: ExternalNetworkingService.HttpMethod,
        endpointUrl: String,
        jsonBody: String?,
        baseParams: Map<String, String>,
        queryParams: Map<String, String>,
        apiKey: String?
    ): InputStream = withContext(dispatcher) {
        // Base params go in first, so a signature param with the same key overwrites them.
        val signedParams = mutableMapOf<String, String>()
        signedParams.putAll(baseParams)
        if (apiKey != null) {
            signedParams.putAll(
                sanitize(
                    commonQueryParamsProvider.get()
                        .generateSignatureParams(SigningRequest.ApiKey(apiKey))
                )
            )
        }

        val response = when (httpMethod) {
            ExternalNetworkingService.HttpMethod.GET ->
                if (jsonBody != null)
                    // Rejects the call with an IllegalStateException before any request is sent.
                    error("Non-body HTTP method cannot contain jsonBody.")
                else {
                    restApi.get().fetchQuery(endpointUrl, queryParams, signedParams)
                }
            // A POST is sent as a JSON body when jsonBody is set, and as a form call otherwise.
            ExternalNetworkingService.HttpMethod.POST ->
                if (jsonBody != null) {
                    val mediaType = "application/json".toMediaTypeOrNull()
                    restApi.get().postBody(
                        endpointUrl,
                        queryParams,
                        signedParams,
                        jsonBody.toRequestBody(mediaType)
                    )
                } else {
                    restApi.get().postForm(endpointUrl, queryParams, signedParams)
                }
        }

        if (response.isSuccessful) {
            // A successful response without a body yields an empty stream instead of null.
            return@withContext response.body()?.source()?.inputStream() ?: EmptyInputStream()
        } else {
            throw ExternalNetworkingService.ApiException(
                httpCode = response.code(),
                httpMessage = response.message()
            )
        }
    }
}
