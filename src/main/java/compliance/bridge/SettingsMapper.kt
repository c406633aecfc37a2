package compliance.bridge

import advertising.AdvertisingIdConfig
import advertising.AdvertisingIdImplementation
import com.ixtenix.compliance.api.settings.ComplianceSettings

/** The public settings as the core's advertising-id settings. */
class SettingsMapper {
    fun map(settings: ComplianceSettings): AdvertisingIdConfig = AdvertisingIdConfig(
        settings.uid,
        settings.userId,
        settings.appId,
        settings.appVersion,
        AdvertisingIdImplementation.values()[settings.advertisingIdImplementation.ordinal],
        settings.isDebug,
        settings.isTestMode,
        settings.isStrictMode,
        settings.eventCallback?.let { EventCallbackAdapter(it) },
    )
}
