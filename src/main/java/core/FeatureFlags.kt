package core

import environment.EnvironmentInfo

/**
 * Which optional features the app may use on this device: a feature is on when one of the app's
 * system features with that id is supported, or when the device has that hardware (e.g. "camera").
 */
class FeatureFlags(private val deviceInfo: EnvironmentInfo.DeviceInfo) {
    fun isEnabled(name: String): Boolean =
        deviceInfo.getSystemFeature(name) != null || deviceInfo.hasFeature(name)

    companion object {
        /** Whether the device's advertising id (OAID) may be asked of the maker's id service; the app may turn it off. */
        @JvmField
        @Volatile
        var oaidEnabled: Boolean = true
    }
}
