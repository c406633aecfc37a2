package displayads

import app.ads2.FullScreenAdsBinding

/** The display (rewarded) full-screen ads, the inventory that the ads graph's plugin lookup finds. */
typealias DisplayAds = FullScreenAdsBinding
