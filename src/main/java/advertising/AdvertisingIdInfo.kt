package advertising

/** The device's advertising id and whether the user limited ad tracking (no system consent). */
class AdvertisingIdInfo(
    val id: String?,
    val isLimitAdTrackingEnabled: Boolean,
) {
    val systemConsentNotGiven: Boolean get() = isLimitAdTrackingEnabled
}
