package tasks

import compliancecheck.ComplianceObserver

/**
 * A start-up step run (and measured) by the performance tracker. [kind] picks the step:
 * [PROVIDE_COMPLIANCE] initializes compliance through the observer.
 */
class ComplianceTask(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            PROVIDE_COMPLIANCE -> (target as ComplianceObserver).provideCompliance()
            else -> throw IllegalArgumentException("Unknown start-up task $kind")
        }
    }

    companion object {
        const val PROVIDE_COMPLIANCE = 8
    }
}
