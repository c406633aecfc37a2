package com.ixtenix.compliance.api

import android.app.Activity
import android.content.Context
import com.ixtenix.compliance.api.callbacks.CollectionListener
import com.ixtenix.compliance.api.checks.SubjectContext
import com.ixtenix.compliance.api.data.ApiDataProvider
import com.ixtenix.compliance.api.settings.ComplianceListener
import com.ixtenix.compliance.api.settings.ComplianceSettings
import placement.AdsPlacement

/**
 * The app's compliance module: consent and age state, the checks the app and ads ask, and the
 * screens that collect the user's preferences. load(context) is the plugin hook; initialize starts
 * it for a subject.
 */
interface Compliance : AdsPlacement<Any> {
    fun getVersion(): String

    fun getModuleVersion(): String = getVersion()

    override fun load(arg: Any)

    fun initialize(context: Context, complianceSettings: ComplianceSettings)

    fun updateState(subjectContext: SubjectContext)

    fun getApiDataProvider(): ApiDataProvider

    fun getComplianceChecker(): ComplianceChecker

    fun canShowPreferenceSettings(): Boolean

    fun showPreferenceSettings(activity: Activity)

    fun showPreferenceCollector(activity: Activity, preferenceCollectorId: String)

    fun collectPreferences(activity: Activity, listener: CollectionListener)

    fun setBirthYear(overallAge: Int)

    fun addListener(listener: ComplianceListener)

    fun removeListener(listener: ComplianceListener)

    /** Forgets a collection that was left running. */
    fun clear()
}
