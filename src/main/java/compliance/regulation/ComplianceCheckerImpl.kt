package compliance.regulation

import com.a11.compliance.api.ComplianceChecker
import com.a11.compliance.api.data.ApiDataProvider
import compliance.model.ComplianceCheckResult

/**
 * The checker handed out once: every check asks the regulation in force at that moment. A subject
 * known to be under age fails the user check whatever the regulation.
 */
class ComplianceCheckerImpl(
    private val dataSource: ApiDataProvider,
    private val checkerFactory: ComplianceCheckerFactory,
) : ComplianceChecker {
    private val current: ComplianceChecker get() = checkerFactory.create()

    override fun checkSourceVendor(sourceVendorId: String) = current.checkSourceVendor(sourceVendorId)
    override fun checkInternalModule() = current.checkInternalModule()
    override fun checkPlacement(placement: String?) = current.checkPlacement(placement)
    override fun checkVendor(vendorId: String) = current.checkVendor(vendorId)
    override fun checkProvider() = current.checkProvider()
    override fun checkApp() = current.checkApp()
    override fun checkService(service: String?) = current.checkService(service)
    override fun checkDevice() = current.checkDevice()
    override fun checkFeature(feature: String?) = current.checkFeature(feature)
    override fun checkUser(): ComplianceCheckResult =
        if (dataSource.getIsUnderage() == true) ComplianceCheckResult.failed(ComplianceCheckResult.Reason.COMPLIANCE_CHECK_AGE_LIMIT_NOT_PASSED)
        else current.checkUser()
    override fun checkComponent(component: String?) = current.checkComponent(component)
    override fun checkDestinationApp() = current.checkDestinationApp()
    override fun getOverallAgeLimit() = current.getOverallAgeLimit()
}
