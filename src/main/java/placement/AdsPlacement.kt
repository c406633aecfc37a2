package placement

/**
 * A plugin found through ServiceLoader and started once with its argument (usually the
 * application Context) before it is used.
 */
interface AdsPlacement<T> {
	fun load(arg: T)
}
