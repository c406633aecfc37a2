/*
 * Declares an interface that extends FullScreenAds and adds no members.
 */
package app.ads2

import com.ixtenix.felis.ads.FullScreenAds

interface FullScreenAdsBinding : FullScreenAds
