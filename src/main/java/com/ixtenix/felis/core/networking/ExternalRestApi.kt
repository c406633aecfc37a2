package com.ixtenix.felis.core.networking

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The REST calls of [ExternalNetworkingServiceImpl]: a full endpoint URL, its query parameters and
 * the request's headers (the caller's base parameters and the signature).
 */
internal interface ExternalRestApi {
    @GET
    suspend fun fetchQuery(
        @Url endpointUrl: String,
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String>,
    ): Response<ResponseBody>

    @POST
    suspend fun postBody(
        @Url endpointUrl: String,
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody,
    ): Response<ResponseBody>

    @POST
    suspend fun postForm(
        @Url endpointUrl: String,
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String>,
    ): Response<ResponseBody>
}
