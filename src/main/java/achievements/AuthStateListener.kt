/*
 * Acts on a sign-in result for whatever the host left pending. On success it opens one pending
 * view and clears that request. On failure it clears every pending request.
 */
package achievements

import com.ixtenix.felis.authentication.Authentication
import signin.SignInFailure
import signin.SignInSuccess

class AuthStateListener(private val host: GameServicesController) :
    Authentication.Listener {

    override fun onSignInSuccess(success: SignInSuccess) {
        // Only the first matching branch runs. Achievements win over a leaderboard id, and an id
        // wins over a key, so a lower request stays pending after a success.
        when {
            host.achievementsPending -> {
                host.openAchievements()
                host.achievementsPending = false
            }
            host.leaderboardIdPending != -1 -> {
                host.openLeaderboard(host.leaderboardIdPending)
                host.leaderboardIdPending = -1
            }
            host.leaderboardKeyPending.isNotEmpty() -> {
                host.openLeaderboard(host.leaderboardKeyPending)
                host.leaderboardKeyPending = ""
            }
        }
    }

    override fun onSignInFailure(failure: SignInFailure) {
        host.achievementsPending = false
        host.leaderboardKeyPending = ""
        host.leaderboardIdPending = -1

    }
}
