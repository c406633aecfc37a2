/*
 * Tracks two age-limit flags, one for the app from the API data provider and one overall from the
 * compliance checker, and reports which of them changed since the previous call. Both flags are
 * read on every call, but results are held back until `ready` is true.
 */
package app.compliance.collector

import com.a11.compliance.api.data.ApiDataProvider
import compliance.model.ConsentValue
import compliance.regulation.ComplianceCheckerFactory

class AgeLimitTracker(private val apiDataProvider: ApiDataProvider,
                       private val complianceCheckerFactory: ComplianceCheckerFactory) {
    var ready: Boolean = false
    var lastAppAgeLimitPassed: Boolean? = null
    var lastOverallAgeLimitPassed: Boolean? = null

    /**
     * Each flag is compared with its stored last value, and the stored value is then updated even
     * while not ready, so calls made before readiness only set the baseline and return null. The
     * last values start as null, so the first non-null reading counts as a change. For example, if
     * the app flag moves from false to true between calls, only CURRENT_APP_AGE_LIMIT_PASSED_VALUE
     * is returned.
     */
    fun getChangedAgeLimits(): ArrayList<ConsentValue>? {
        val changedValues = ArrayList<ConsentValue>()
        val currentAppAgeLimitPassed = apiDataProvider.isAppAgeLimitPassed()
        if (lastAppAgeLimitPassed != currentAppAgeLimitPassed) {
            changedValues.add(ConsentValue.CURRENT_APP_AGE_LIMIT_PASSED_VALUE)
        }
        lastAppAgeLimitPassed = currentAppAgeLimitPassed
        val overallAgeLimitPassed = complianceCheckerFactory.checker().complianceState().isAgeLimitPassed
        if (lastOverallAgeLimitPassed != overallAgeLimitPassed) {
            changedValues.add(ConsentValue.OVERALL_AGE_LIMIT_PASSED_VALUE)
        }
        lastOverallAgeLimitPassed = overallAgeLimitPassed
        if (!ready) {
            return null
        }
        return changedValues
    }


    /** The names ComplianceImpl uses for the sources above. */
    val consentDataSource: ApiDataProvider
        get() = apiDataProvider

    val checkerFactory: ComplianceCheckerFactory
        get() = complianceCheckerFactory
}
