package app.session.factory

import com.ixtenix.felis.ads.FullScreenAds

/**
 * The interstitial full-screen ads of an ad provider; the ads graph has one found by plugin
 * lookup (`adsource.DefaultAdProviderSource`) and one built by [AppSessionFactory].
 */
interface AdProviderSource : FullScreenAds
