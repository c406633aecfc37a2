package ads.adapter

/**
 * An ad network adapter of the mediation: the inventories load and show through it. The engine
 * adapter (`ads.engine.EngineAdapter`) is the one that serves ads drawn by the game engine.
 */
interface Adapter
