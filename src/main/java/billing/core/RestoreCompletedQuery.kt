/*
 * Reports whether the paid-user restore flag is set, returning false when it is absent.
 */
package billing.core

class RestoreCompletedQuery internal constructor(
    private val prefsProvider: BillingPreferencesImpl
) {
    suspend fun execute(): Boolean {
        return prefsProvider.prefs.get().getBoolean("BillingPreferences.paidUserRestoreCompleted", false)
    }
}
