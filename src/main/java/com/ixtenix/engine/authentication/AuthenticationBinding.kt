package com.ixtenix.engine.authentication

/**
 * The engine's view of the signed-in player.
 */
interface AuthenticationBinding {
    /** Id of the signed-in player, or null while nobody is signed in. */
    val playerId: String?
}
