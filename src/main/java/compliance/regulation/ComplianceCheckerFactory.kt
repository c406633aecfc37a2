package compliance.regulation

import com.a11.compliance.api.ComplianceChecker
import compliance.ComplianceStrategy

/** Builds the checker of the regulation in force now. */
interface ComplianceCheckerFactory {
    fun createStrategy(): ComplianceStrategy

    fun create(): ComplianceChecker = createStrategy()

    fun checker(): ComplianceChecker = create()
}
