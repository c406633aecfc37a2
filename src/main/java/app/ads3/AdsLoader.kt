package app.ads3

/**
 * An inventory that loads full-screen ads; the ads graph gathers them in one set
 * (`AdsGraph.adsLoaderSetProvider`).
 */
interface AdsLoader

/** The same type under the name the inventory set provider uses. */
typealias InventoryItem = AdsLoader
