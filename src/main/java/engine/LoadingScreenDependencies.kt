package engine

/**
 * Sends messages from native code to the engine: each message names a game object, a method on
 * it and a text argument. Messages sent before the engine is ready to receive them are kept and
 * delivered in order once it is.
 */
interface LoadingScreenDependencies {
    fun sendMessage(gameObject: String, method: String, message: String)

    fun send(gameObject: String, method: String, message: String) = sendMessage(gameObject, method, message)

    fun log(gameObject: String, method: String, message: String) = sendMessage(gameObject, method, message)

    /** Delivers the messages kept so far, so that what is sent next comes after them. */
    fun prepare()

    /** The engine can receive messages from now on; kept messages are delivered. */
    fun markReady()
}

/** The engine messenger under the name most of its callers use. */
typealias EngineMessenger = LoadingScreenDependencies
