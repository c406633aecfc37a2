package ads.inventory

/**
 * Declares no members of its own; only the companion object exists.
 */
abstract class FullScreenAdsModule {

    companion object
}
