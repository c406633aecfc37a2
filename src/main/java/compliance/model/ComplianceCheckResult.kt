package compliance.model

/** The answer of a compliance check; reason says why it did not pass (null when it passed). */
class ComplianceCheckResult(
    val passed: Boolean,
    val reason: Reason? = null,
) {
    enum class Reason {
        APP_PROTECTED_MODE_ACTIVE,
        COMPLIANCE_CHECK_AGE_LIMIT_NOT_PASSED,
        REMOTE_PROTECTED_MODE_ACTIVE,
        VENDOR_AGE_LIMIT_NOT_PASSED,
        APP_CONSENT_NOT_GIVEN,
        SYSTEM_CONSENT_NOT_GIVEN,
        VENDOR_CONSENT_NOT_GIVEN,
    }

    override fun toString(): String = "ComplianceCheckResult(passed=$passed, reason=$reason)"

    companion object {
        val PASSED = ComplianceCheckResult(true)
        fun failed(reason: Reason) = ComplianceCheckResult(false, reason)
    }
}
