/*
 * Translates the core library's compliance check outcomes and consent-value change types into the
 * public API's CheckResult and ChangedPreference enums, pairing each constant with its same-named
 * counterpart. ComplianceFacade uses mapCheckResult for every checker call, and ListenerAdapter
 * uses mapChange for each preference-change notification.
 */
package compliance.bridge

import com.ixtenix.compliance.api.checks.ChangedPreference
import com.ixtenix.compliance.api.checks.CheckResult
import compliance.model.ComplianceCheckResult
import compliance.model.ConsentValue

class CheckResultMapper {
    /**
     * The passed flag is copied as is, and a null reason stays null, so a check with no reason
     * maps to a CheckResult with a null reason.
     */
    fun mapCheckResult(complianceCheckResult: ComplianceCheckResult): CheckResult {
        return CheckResult(complianceCheckResult.passed, complianceCheckResult.reason?.map())
    }

    /**
     * This when has no else branch, so adding a constant to ComplianceCheckResult.Reason stops
     * compilation until it gets a mapping here.
     */
    private fun ComplianceCheckResult.Reason.map(): CheckResult.Reason = when (this) {
        ComplianceCheckResult.Reason.APP_PROTECTED_MODE_ACTIVE ->
            CheckResult.Reason.APP_PROTECTED_MODE_ACTIVE
        ComplianceCheckResult.Reason.COMPLIANCE_CHECK_AGE_LIMIT_NOT_PASSED ->
            CheckResult.Reason.COMPLIANCE_CHECK_AGE_LIMIT_NOT_PASSED
        ComplianceCheckResult.Reason.REMOTE_PROTECTED_MODE_ACTIVE ->
            CheckResult.Reason.REMOTE_PROTECTED_MODE_ACTIVE
        ComplianceCheckResult.Reason.VENDOR_AGE_LIMIT_NOT_PASSED ->
            CheckResult.Reason.VENDOR_AGE_LIMIT_NOT_PASSED
        ComplianceCheckResult.Reason.APP_CONSENT_NOT_GIVEN ->
            CheckResult.Reason.APP_CONSENT_NOT_GIVEN
        ComplianceCheckResult.Reason.SYSTEM_CONSENT_NOT_GIVEN ->
            CheckResult.Reason.SYSTEM_CONSENT_NOT_GIVEN
        ComplianceCheckResult.Reason.VENDOR_CONSENT_NOT_GIVEN ->
            CheckResult.Reason.VENDOR_CONSENT_NOT_GIVEN
    }

    fun mapChange(type: ConsentValue): ChangedPreference = when (type) {
        ConsentValue.CURRENT_APP_AGE_LIMIT_PASSED_VALUE ->
            ChangedPreference.CURRENT_APP_AGE_LIMIT_PASSED_VALUE
        ConsentValue.OVERALL_AGE_LIMIT_PASSED_VALUE ->
            ChangedPreference.OVERALL_AGE_LIMIT_PASSED_VALUE
        ConsentValue.SYSTEM_CONSENT_ENABLED_VALUE ->
            ChangedPreference.SYSTEM_CONSENT_ENABLED_VALUE
    }
}
