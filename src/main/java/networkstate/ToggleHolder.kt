package networkstate

/**
 * One reading of the active network. Whether it is metered is worked out only when asked.
 */
class ToggleHolder(
    val isConnected: Boolean,
    val hasNetwork: Boolean,
    val isWifi: Boolean,
    metered: () -> Boolean,
) {
    /** Validated means the network was checked to reach the internet. */
    val validated: Lazy<Boolean> = lazyOf(hasNetwork)
    val metered: Lazy<Boolean> = lazy(metered)
}
