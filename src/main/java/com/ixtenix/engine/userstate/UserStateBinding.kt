package com.ixtenix.engine.userstate

/**
 * The engine's user-state plugin.
 */
interface UserStateBinding {
    fun clearUserData()
}
