package app

import com.ixtenix.felis.ads.FullScreenAds

/** The splash (app start) full-screen ads inventory. */
interface SplashAds : FullScreenAds
