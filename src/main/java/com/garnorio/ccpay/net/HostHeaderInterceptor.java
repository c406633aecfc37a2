/*
 * Installed by resolveHostUrl after a host is swapped for a cached IP; it replaces any Host
 * headers with the original domain, so the server still sees that name.
 */
package com.garnorio.ccpay.net;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

class HostHeaderInterceptor implements HttpRequestInterceptor {
    final HttpRequestManager manager;
    final String host;

    public HostHeaderInterceptor(HttpRequestManager httpRequestManager, String host) {
        this.manager = httpRequestManager;
        this.host = host;
    }

    @Override
    public void process(HttpRequest httpRequest, HttpContext httpContext) {
        httpRequest.removeHeaders("Host");
        httpRequest.addHeader("Host", this.host);
    }
}
