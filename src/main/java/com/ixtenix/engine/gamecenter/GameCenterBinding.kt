package com.ixtenix.engine.gamecenter

/**
 * The engine's game services plugin; the engine reaches it through
 * LegacyEngineBinding.getGameCenter().
 */
interface GameCenterBinding
