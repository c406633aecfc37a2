package gamecenter

import androidx.fragment.app.FragmentActivity

/**
 * The store's game services (achievements and leaderboards) as the app uses them. Each show call
 * opens the store's own screen; when that screen closes, or cannot open, the client's callback is
 * told, so the engine never waits on a screen that is not there.
 */
interface GameCenterClient {
    val callback: GameCenterCallback

    fun isAvailable(): Boolean

    fun showAchievements(activity: FragmentActivity)

    fun showLeaderboard(activity: FragmentActivity, leaderboardId: String)
}
