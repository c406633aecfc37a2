package adevent

import app.ads3.FullScreenAdsEvent

/**
 * An event for the activity's ads (EventLambda kind 0 hands it on): its [payload] says what
 * happened, and the ads facade passes it to its full-screen inventories.
 */
class AdEvent(@JvmField val payload: FullScreenAdsEvent)
