package com.ixtenix.felis.core.networking

import java.io.InputStream

/**
 * HTTP access for the parts that talk to their own servers (compliance, ...). A request is signed
 * with the caller's API key when it gives one; a non-2xx answer is thrown as [ApiException].
 */
interface ExternalNetworkingService {

    enum class HttpMethod { GET, POST }

    /** A non-2xx answer: its HTTP [code] and message. */
    class ApiException(val httpCode: Int, val httpMessage: String?) : Exception(httpMessage) {
        val code: Int get() = httpCode
    }

    /**
     * Sends [httpMethod] to [endpointUrl] with [queryParams]; [baseParams] (and the signature of
     * [apiKey], when given) go along as the request's headers; [jsonBody] is the POST body.
     */
    suspend fun fetch(
        httpMethod: HttpMethod,
        endpointUrl: String,
        jsonBody: String? = null,
        baseParams: Map<String, String> = emptyMap(),
        queryParams: Map<String, String> = emptyMap(),
        apiKey: String? = null,
    ): InputStream

    /** [path] on [host] with [headers]; an empty [body] sends none. */
    suspend fun request(
        method: HttpMethod,
        path: String,
        host: String,
        headers: Map<String, String>,
        queryParams: Map<String, String>,
        body: String,
    ): InputStream = fetch(method, endpointUrl(host, path), body.ifEmpty { null }, headers, queryParams)

    companion object {
        /** [host] (with or without a scheme) joined with [path]. */
        fun endpointUrl(host: String, path: String): String {
            val base = if (host.contains("://")) host else "https://$host"
            return base.trimEnd('/') + "/" + path.trimStart('/')
        }
    }
}
