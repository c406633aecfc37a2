package compliance.state

import advertising.AdvertisingIdInfoManager
import com.a11.compliance.core.analytics.ComplianceMode
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.regulation.ComplianceCheckerFactory
import compliance.strategies.GdprComplianceStrategy

/**
 * Keeps the IAB TCF flag other SDKs read (IABTCF_gdprApplies in the default preferences) in line
 * with the regulation in force; the consent string is only left visible where GDPR applies to an
 * unprotected subject.
 */
class IabDataVisibilityUpdater(
    private val advertisingIdInfoManager: AdvertisingIdInfoManager,
    private val checkerFactory: ComplianceCheckerFactory,
    private val sharedPreferences: SharedPreferencesDataProvider,
) {
    fun update() {
        val gdprApplies = checkerFactory.createStrategy() is GdprComplianceStrategy
        val visible = gdprApplies && sharedPreferences.complianceMode == ComplianceMode.UNPROTECTED &&
            advertisingIdInfoManager.info?.isLimitAdTrackingEnabled != true
        val editor = sharedPreferences.getPreferences().edit().putInt("IABTCF_gdprApplies", if (gdprApplies) 1 else 0)
        if (!visible) editor.remove("IABTCF_TCString")
        editor.apply()
    }
}
