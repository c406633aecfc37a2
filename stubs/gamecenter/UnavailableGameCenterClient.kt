package gamecenter

import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the store's game services SDK (achievements and leaderboards), which is not part of
 * this build: it reports itself unavailable, and any screen asked for closes at once, so the
 * caller's cancel path runs as it would when the player backs out.
 */
class UnavailableGameCenterClient(override val callback: GameCenterCallback) : GameCenterClient {
    override fun isAvailable(): Boolean = false

    override fun showAchievements(activity: FragmentActivity) = callback.onScreenClosed()

    override fun showLeaderboard(activity: FragmentActivity, leaderboardId: String) = callback.onScreenClosed()
}
