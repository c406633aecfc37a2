package gamecenter

import androidx.fragment.app.FragmentActivity

/**
 * Makes the game services client of an activity. The build carries no store game services SDK,
 * so the client is the stand-in that reports them unavailable.
 */
object GameCenterClientFactory {
    fun create(activity: FragmentActivity, callback: GameCenterCallback): GameCenterClient =
        UnavailableGameCenterClient(callback)
}
