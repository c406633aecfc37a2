package network

/**
 * The app's request client. [Failure] is what a request through it fails with; its cause is the
 * failure of the transport or the HTTP error of the server.
 */
class NetworkClient {
    class Failure(message: String?, cause: Throwable?) : Exception(message, cause)
}
