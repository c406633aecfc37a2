package com.ixtenix.engine.usersupport

/**
 * The engine's user-support plugin; the engine reaches it through
 * LegacyEngineBinding.getUserSupportBinding().
 */
interface UserSupportBinding {
    /** The support team has a new message for the player: it is kept until the new-message dialog can show it. */
    fun onNewMessage()
}
