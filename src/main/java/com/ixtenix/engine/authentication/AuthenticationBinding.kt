package com.ixtenix.engine.authentication

/**
 * The engine's view of the signed-in player.
 */
interface AuthenticationBinding {
    /** Id of the signed-in player, or null while nobody is signed in. */
    val playerId: String?

    /** The player asks to sign in; the engine hears the result as `_OnSignInSuccess` or `_OnSignInFail`. */
    fun signIn()

    /** The player signs out; [playerId] is null afterwards. */
    fun signOut()
}
