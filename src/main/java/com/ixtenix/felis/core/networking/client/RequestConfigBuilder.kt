package com.ixtenix.felis.core.networking.client

/** Builds a [RequestConfig]; by default a task gets one attempt. */
class RequestConfigBuilder {
    var retryEnabled: Boolean = false
    var maxAttempts: Int = 1
    var callback: RequestConfig.Callback? = null

    fun build(): RequestConfig = RequestConfig(retryEnabled, maxAttempts, callback)
}
