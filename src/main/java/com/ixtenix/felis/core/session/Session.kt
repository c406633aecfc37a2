package com.ixtenix.felis.core.session

/**
 * The user's play session: when it started and which scene (part of the app) the user is in.
 * Listeners hear when a new session begins.
 */
interface Session {

    /**
     * Where the user is. Third-party scenes are shown by other apps or ad networks; when the
     * activity comes back while one is current, the scene is left.
     */
    enum class Scene(private val thirdParty: Boolean) {
        Gameplay(false),
        VideoGallery(false),
        RewardedVideo(true),
        CrossPromoDsp(true);

        fun isThirdParty(): Boolean = thirdParty
    }

    /**
     * Both callbacks are optional; onNewSession comes for every new session, onSessionStarted
     * each time a session (new or continued) is started.
     */
    interface Listener {
        fun onNewSession() {}

        fun onSessionStarted() {}
    }

    /** A listener that only cares about new sessions. */
    interface NewSessionListener : Listener {
        override fun onNewSession()
    }

    /** Starts or continues the session. */
    fun start()

    /** Re-checks whether the session has timed out, starting a new one if so. */
    fun update()

    fun getSessionStartTime(): Long

    fun currentScene(): Scene?

    fun getCurrentScene(): Scene? = currentScene()

    fun setScene(scene: Scene)

    fun startScene(scene: Scene) = setScene(scene)

    fun switchScene(scene: Scene) = setScene(scene)

    /** Ends the current scene; the user is then back in gameplay. */
    fun endScene()

    fun leaveThirdPartyScene() = endScene()

    /** Records that the app crashed during this session. */
    fun onError()

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)
}
