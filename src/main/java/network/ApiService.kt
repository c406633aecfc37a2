package network

import com.ixtenix.felis.core.config.dto.PostBodyData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The remote config endpoint. The base URL is the host the service discovery picked; the response
 * is returned whole so the caller sees the status and the raw body.
 */
interface ApiService {
    @POST
    suspend fun request(
        @Url url: String,
        @QueryMap query: Map<String, String>,
        @Body body: PostBodyData
    ): Response<ResponseBody>
}
