package bridge

/**
 * The activity that hosts the engine's player. Pause requests nest: the engine runs again only
 * when every pause has been matched by a resume.
 */
interface EngineHost {
    fun pause()

    fun resume()
}
