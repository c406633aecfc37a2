package loading

/** Loading progress of the start-up work, from 0 to 1. */
object LoadingProgress {
    fun interface Listener {
        operator fun invoke(progress: Float)
    }
}
