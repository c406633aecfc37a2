package compliance

import advertising.AdvertisingIdInfoManager

/** A checker that can read the system consent (the advertising id's limit-ad-tracking switch). */
abstract class BaseComplianceChecker(
    val consentStore: AdvertisingIdInfoManager,
)
