package com.ixtenix.felis.core.networking.client

/** The HTTP client of the networking layer. */
interface FelisHttpClient {
    /** A request the client could not make or whose answer it could not read. */
    class ClientException(message: String?, cause: Throwable? = null) : Exception(message, cause)
}
