package com.a11.compliance.api

import android.app.Activity
import com.a11.compliance.api.data.ApiDataProvider
import compliance.core.ComplianceImpl

/**
 * The compliance core: consent state, checks and preference collection. One instance per process.
 */
interface Compliance {

    fun getComplianceChecker(): ComplianceChecker

    /** Marks that the next age-limit change is to be reported to the listeners. */
    fun markCollectionPending()

    fun getPreferences(): ApiDataProvider

    fun startPreferenceCollection(activity: Activity, preferenceCollectorId: String)

    companion object {
        /** The process-wide core, created on first use; the public facade wires it in initialize. */
        @JvmStatic
        val instance: Compliance by lazy { ComplianceImpl() }
    }
}
