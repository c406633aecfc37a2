package advertising

/**
 * publisherProvidedId and appLanguage are required non-null; userId and sessionId may be null.
 */
class AdvertisingIdConfig(
    val publisherProvidedId: String,
    val userId: String?,
    val sessionId: String?,
    val appLanguage: String,
    val advertisingIdImplementation: AdvertisingIdImplementation = AdvertisingIdImplementation.AUTO,
    consentLoadData: Boolean,
    val isLimitAdTracking: Boolean = false,
    val isTestMode: Boolean = false,
    val consent: ComplianceEventListener? = null,
) {
    /** The names the public facade uses: the subject's UID and the event listener. */
    val uid: String
        get() = publisherProvidedId

    val eventListener: ComplianceEventListener?
        get() = consent
}
