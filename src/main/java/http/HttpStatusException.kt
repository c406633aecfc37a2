package http

import retrofit2.HttpException
import retrofit2.Response

/**
 * A response that came back with a non-successful status (or without a body). It is a Retrofit
 * [HttpException], so the response stays readable; [code] is the HTTP status the service-discovery
 * task reports.
 */
class HttpStatusException(response: Response<*>) : HttpException(response) {
    val code: Int get() = code()
}
