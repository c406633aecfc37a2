package com.a11.compliance.core.analytics

/**
 * UNPROTECTED: the subject passed the age gate; PROTECTED: treated as under age, personal data
 * stays off. The tag is what is stored and sent with events.
 */
enum class ComplianceMode(val tag: String) {
    UNPROTECTED("unprotected"),
    PROTECTED("protected");

    companion object {
        fun fromTag(tag: String?): ComplianceMode? = values().firstOrNull { it.tag == tag }
    }
}
