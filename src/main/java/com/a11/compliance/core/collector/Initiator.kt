package com.a11.compliance.core.collector

/** What started a preference collection; sent to the web bundle as "iS". */
enum class Initiator {
    APP,
    PREFERENCE_SETTINGS,
}
