/*
 * Declares the Retrofit calls for network access. Each call takes a path inserted already encoded,
 * so slashes and escapes pass through unchanged. The plain GET returns only the body, while the
 * others return the full Response so callers can read status and headers. The two POST variants
 * differ only in whether a request body is sent.
 */
package queryparams

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Interface for network api calls.
 */
internal interface NetworkApi {
    @GET("{path}")
    suspend fun get(@Path("path", encoded = true) path: String): ResponseBody

    @POST("{path}")
    suspend fun postSingle(
            @Path("path", encoded = true) path: String,
            @HeaderMap headers: Map<String, String>,
            @QueryMap params: Map<String, String>
    ): Response<ResponseBody>

    @GET("{path}")
    suspend fun download(
            @Path("path", encoded = true) path: String,
            @HeaderMap headers: Map<String, String>,
            @QueryMap params: Map<String, String>
    ): Response<ResponseBody>

    @POST("{path}")
    suspend fun post(
            @Path("path", encoded = true) path: String,
            @HeaderMap headers: Map<String, String>,
            @QueryMap params: Map<String, String>,
            @Body body: RequestBody
    ): Response<ResponseBody>
}
