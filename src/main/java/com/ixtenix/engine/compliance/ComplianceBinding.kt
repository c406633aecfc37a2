package com.ixtenix.engine.compliance

/**
 * The engine's compliance plugin.
 */
interface ComplianceBinding {
    fun showCompliancePreferencesSettings()

    fun canShowCompliancePreferencesSettings(): Boolean

    fun collectUserCompliancePreferences()

    fun getUserGender(): Int

    fun getUserAge(): Int

    fun isCompliant(complianceCheck: String, id: String): Boolean

    fun getAdvertisingId(): String

    fun isAgeGateProcessCompleted(): Boolean
}
