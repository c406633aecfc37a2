package compliance.model

/** The compliance values whose change listeners are told about. */
enum class ConsentValue {
    CURRENT_APP_AGE_LIMIT_PASSED_VALUE,
    OVERALL_AGE_LIMIT_PASSED_VALUE,
    SYSTEM_CONSENT_ENABLED_VALUE,
}
