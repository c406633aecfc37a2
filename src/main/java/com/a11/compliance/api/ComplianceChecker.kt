package com.a11.compliance.api

import compliance.model.ComplianceCheckResult

/**
 * Answers whether an action is allowed for the active regulation and the current subject.
 */
interface ComplianceChecker {
    fun checkSourceVendor(sourceVendorId: String): ComplianceCheckResult
    fun checkInternalModule(): ComplianceCheckResult
    fun checkPlacement(placement: String?): ComplianceCheckResult
    fun checkVendor(vendorId: String): ComplianceCheckResult
    fun checkProvider(): ComplianceCheckResult
    fun checkApp(): ComplianceCheckResult
    fun checkService(service: String?): ComplianceCheckResult
    fun checkDevice(): ComplianceCheckResult
    fun checkFeature(feature: String?): ComplianceCheckResult
    fun checkUser(): ComplianceCheckResult
    fun checkComponent(component: String?): ComplianceCheckResult
    fun checkDestinationApp(): ComplianceCheckResult
    fun getOverallAgeLimit(): ComplianceCheckResult

    /** The subject's state as the checks see it. */
    fun complianceState(): ComplianceState = ComplianceState(getOverallAgeLimit().passed)

    class ComplianceState(val isAgeLimitPassed: Boolean)
}
