package com.ixtenix.engine

/**
 * What native code asks of the running engine: pausing and resuming it, and sending it messages
 * (game object, method, text argument).
 */
interface EngineBinding {
    fun pause()

    fun resume()

    fun sendUnityMessage(goName: String, function: String, message: String)

    fun showSettingsActivity()

    fun quitWithCustomAd(): Boolean

    /**
     * A native dialog shown over the engine holds one pause; dismissing it releases that pause.
     */
    fun dismissDialog() = resume()
}
