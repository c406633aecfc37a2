package userstateapi

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The user-state endpoint of the app's backend (the host service discovery picked): asks it to
 * delete everything it keeps about the user the query parameters name.
 */
interface UserStateApi {
    @POST("user-state/clear")
    suspend fun clearUserData(@QueryMap params: Map<String, String>): Response<ResponseBody>
}
