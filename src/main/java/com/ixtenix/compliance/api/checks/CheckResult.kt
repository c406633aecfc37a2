package com.ixtenix.compliance.api.checks

/** The answer of a check; reason says why it did not pass. */
class CheckResult(
    val passed: Boolean,
    val reason: Reason?,
) {
    val allowed: Boolean get() = passed

    enum class Reason {
        APP_PROTECTED_MODE_ACTIVE,
        COMPLIANCE_CHECK_AGE_LIMIT_NOT_PASSED,
        REMOTE_PROTECTED_MODE_ACTIVE,
        VENDOR_AGE_LIMIT_NOT_PASSED,
        APP_CONSENT_NOT_GIVEN,
        SYSTEM_CONSENT_NOT_GIVEN,
        VENDOR_CONSENT_NOT_GIVEN,
    }

    override fun toString(): String = "CheckResult(passed=$passed, reason=$reason)"
}
