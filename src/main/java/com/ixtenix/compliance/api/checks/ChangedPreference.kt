package com.ixtenix.compliance.api.checks

/** A compliance value that changed. */
enum class ChangedPreference {
    CURRENT_APP_AGE_LIMIT_PASSED_VALUE,
    OVERALL_AGE_LIMIT_PASSED_VALUE,
    SYSTEM_CONSENT_ENABLED_VALUE,
}
