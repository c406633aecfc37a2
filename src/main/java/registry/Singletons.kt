package registry

/**
 * The process-wide registry that plugin lookups go through (`DefaultAdapterFactory` looks the ad
 * SDK up here). Lookups are plain class-list searches; the registry itself keeps no state.
 */
object Singletons
