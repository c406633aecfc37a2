package com.ixtenix.compliance.api

import com.ixtenix.compliance.api.checks.CheckResult

/** Whether something is allowed for the regulation in force and the current subject. */
interface ComplianceChecker {
    fun checkSourceVendor(sourceVendorId: String): CheckResult
    fun checkInternalModule(internalModuleName: String?): CheckResult
    fun checkPlacement(placement: String?): CheckResult
    fun checkVendor(vendorId: String): CheckResult
    fun checkProvider(provider: String?): CheckResult
    fun checkApp(): CheckResult
    fun checkService(service: String?): CheckResult
    fun checkDevice(): CheckResult
    fun checkFeature(feature: String?): CheckResult
    fun checkUser(): CheckResult
    fun checkComponent(component: String?): CheckResult
    fun checkDestinationApp(emImaDestinationAppId: String?): CheckResult
}
