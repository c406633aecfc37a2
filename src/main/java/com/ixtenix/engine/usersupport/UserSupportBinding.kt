package com.ixtenix.engine.usersupport

/**
 * The engine's user-support plugin; the engine reaches it through
 * LegacyEngineBinding.getUserSupportBinding().
 */
interface UserSupportBinding
