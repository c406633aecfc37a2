package com.ixtenix.engine.talkback

/**
 * The engine's audio and accessibility plugin; the engine reaches it through
 * LegacyEngineBinding.getAudioManager().
 */
interface TalkbackBinding
