package com.ixtenix.compliance.api.settings

import com.ixtenix.compliance.api.AdvertisingIdImplementation

/**
 * How the app starts compliance. uid is the subject (an empty uid defers the first update until
 * updateState); appId goes to the web bundle as its session tag (sN) and appVersion as its
 * language (aL); isStrictMode marks a debug web bundle.
 */
class ComplianceSettings(
    val uid: String,
    val userId: String?,
    val appId: String?,
    val appVersion: String,
    val advertisingIdImplementation: AdvertisingIdImplementation,
    val isDebug: Boolean,
    val isTestMode: Boolean,
    val isStrictMode: Boolean,
    val eventCallback: EventCallback?,
)
