/*
 * Holds a cached compliance state string, seeded at construction with the publisher-provided ID
 * when it is non-empty.
 */
package compliance.core

import advertising.AdvertisingIdConfig

class ComplianceSettingsRepository(
    val settingsData: AdvertisingIdConfig,
) {
    var cachedState = null as String?
        set(value) {
            field = value
        }

    init {
        if(settingsData.publisherProvidedId.isNotEmpty()) {
            cachedState = settingsData.publisherProvidedId
        }
    }
}
