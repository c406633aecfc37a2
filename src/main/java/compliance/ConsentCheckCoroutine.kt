/*
 * Reads consent on the store's dispatcher, giving null when readConsent returns null.
 */
package compliance

import kotlinx.coroutines.withContext

internal suspend fun BaseComplianceChecker.isSystemConsentNotGiven(): Boolean? =
    withContext(consentStore.dispatcher) { consentStore.readConsent() }?.systemConsentNotGiven
