package com.a11.compliance.api.service.networking

import app.compliance.RequestMethod
import java.io.InputStream

/**
 * The HTTP access the compliance core uses; the app supplies it (NetworkingServiceAdapter).
 * Failures are thrown as [app.compliance.NetworkingException].
 */
interface NetworkingService {
    suspend fun fetch(
        method: RequestMethod,
        path: String,
        host: String,
        headers: Map<String, String>,
        queryParams: Map<String, String>,
        body: String,
    ): InputStream
}
