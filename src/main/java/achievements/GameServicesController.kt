package achievements

import androidx.fragment.app.FragmentActivity
import com.ixtenix.engine.gamecenter.GameCenterBinding
import com.ixtenix.felis.authentication.Authentication
import engine.EngineMessenger
import gamecenter.GameCenterClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The engine's game center plugin: opens achievements and leaderboards. While no player is signed
 * in, the request is kept as pending and sign-in is started; [AuthStateListener] opens the pending
 * screen after a sign-in, or drops it after a failure. A closed screen tells the engine through
 * [DialogCancelListener].
 */
class GameServicesController(
    private val activity: FragmentActivity,
    private val scope: CoroutineScope,
    val bridge: EngineMessenger,
    private val authentication: Authentication,
    private val client: GameCenterClient
) : GameCenterBinding {
    var achievementsPending = false
    var leaderboardIdPending = -1
    var leaderboardKeyPending = ""

    init {
        client.callback.cancelCallback = DialogCancelListener(this)
        authentication.addAuthListenerWithLifecycle(activity, AuthStateListener(this))
    }

    fun openAchievements() {
        if (signInFirst()) {
            achievementsPending = true
            return
        }
        client.showAchievements(activity)
    }

    fun openLeaderboard(leaderboardId: Int) {
        if (signInFirst()) {
            leaderboardIdPending = leaderboardId
            return
        }
        client.showLeaderboard(activity, leaderboardId.toString())
    }

    fun openLeaderboard(leaderboardKey: String) {
        if (signInFirst()) {
            leaderboardKeyPending = leaderboardKey
            return
        }
        client.showLeaderboard(activity, leaderboardKey)
    }

    /** True when a sign-in was started and the screen waits for it. */
    private fun signInFirst(): Boolean {
        if (!client.isAvailable() || !authentication.isSignInRequired()) {
            return false
        }
        scope.launch { authentication.signIn(activity) }
        return true
    }
}
