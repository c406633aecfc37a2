package ads.inventory

/**
 * The shared defaults of the ads graph's lookups; the graph's providers touch [DEFAULT] before
 * they resolve an implementation, so the defaults are set up first.
 */
class Defaults private constructor() {
    companion object {
        @JvmField
        val DEFAULT = Defaults()
    }
}
