/*
 * Answers engine questions about privacy compliance by querying the Analytics compliance service,
 * and reports collection progress back to the engine as NativeInterface messages with empty
 * payloads. It registers as a lifecycle observer on construction, adds itself as a compliance
 * listener in onStart and removes itself in onDestroy, so it stays registered from start until
 * destruction. Each call leaves a crash-report breadcrumb before touching the service, and work
 * that shows UI is posted to the activity's UI thread.
 */
package com.ixtenix.engine.compliance

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import services.SubjectData
import compliance.ComplianceCallbacks
import app.crashlog.CrashReporter
import engine.LoadingScreenDependencies
import services.Analytics
import java.util.ArrayList
import java.util.Calendar

class ComplianceBindingImpl(
    private val activity: Activity,
    lifecycleOwner: LifecycleOwner,
    private val engineMessenger: LoadingScreenDependencies
) : ComplianceBinding, ComplianceCallbacks, DefaultLifecycleObserver {

    /**
     * Adding the observer in init starts lifecycle delivery at once; if the owner is already
     * started, onStart runs right away and the listener is added.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun showCompliancePreferencesSettings() {
        CrashReporter.leaveBreadcrumb("ComplianceBinding", "showCompliancePreferencesSettings")
        activity.runOnUiThread {
            Analytics.compliance().showPreferencesSettings(activity)
        }
    }

    override fun getUserGender(): Int {
        CrashReporter.leaveBreadcrumb("ComplianceBinding", "getUserGender")
        val userDemographicFlow = Analytics.compliance().preferences()
        // A missing user record passes null to fromValue, and the engine receives the enum's
        // ordinal, so the order of SubjectData.Gender decides the number sent.
        return SubjectData.Gender.fromValue(userDemographicFlow.subjectData(SubjectData.Type.User)?.gender)
            .ordinal
    }

    override fun getUserAge(): Int {
        CrashReporter.leaveBreadcrumb("ComplianceBinding", "getUserAge")
        val userDemographicFlow = Analytics.compliance().preferences()
        // A missing user record or birth year becomes 0, which the branch below treats as unknown.
        val userAge = userDemographicFlow.subjectData(SubjectData.Type.User)?.birthYear ?: 0

        // Age is the current calendar year minus the birth year, ignoring month and day, so it can
        // be one more than the exact age; a zero or negative birth year returns 0.
        return if (userAge > 0) {
            val currentYear = Calendar.getInstance()[Calendar.YEAR]
            currentYear - userAge
        } else {
            0
        }
    }

    fun getRegulation(): String {
        CrashReporter.leaveBreadcrumb("ComplianceBinding", "getRegulation")
        return Analytics.compliance().preferences().regulation()
    }

    override fun isCompliant(complianceCheck: String, id: String): Boolean {
        // The breadcrumb records the check name and id instead of the method name.
        CrashReporter.leaveBreadcrumb("ComplianceBinding", "$complianceCheck - $id")
        val complianceChecker = Analytics.compliance().checker()
        // Each supported check name maps to one checker call and the engine gets only its allowed
        // flag; SCREEN_RECORDING ignores id, and any other name throws IllegalArgumentException to
        // the caller.
        return when (complianceCheck) {
            "NON_KIDS_CONTENT" -> {
                complianceChecker.checkNonKidsContent(id).allowed
            }

            "THIRD_PARTY_ANALYTICS" -> {
                complianceChecker.checkThirdPartyAnalytics(id).allowed
            }

            "IN_APP_PURCHASES" -> {
                complianceChecker.checkInAppPurchases(id).allowed
            }

            "RATE_APP" -> {
                complianceChecker.checkRateApp(id).allowed
            }

            "INTEREST_BASED_ADS" -> {
                complianceChecker.checkInterestBasedAds(id).allowed
            }

            "VENDOR_INITIALISATION" ->{
                complianceChecker.checkVendorInitialisation(id).allowed
            }

            "THIRD_PARTY_USER_ACCOUNT" -> {
                complianceChecker.checkThirdPartyUserAccount(id).allowed
            }

            "SCREEN_RECORDING" -> {
                complianceChecker.checkScreenRecording().allowed
            }

            else -> throw IllegalArgumentException("$complianceCheck not supported")
        }
    }

    override fun canShowCompliancePreferencesSettings(): Boolean {
        CrashReporter.leaveBreadcrumb("ComplianceBinding", "canShowCompliancePreferencesSettings")
        return Analytics.compliance().canShowPreferencesSettings()
    }

    override fun onComplianceReset() {}

    override fun onCreate(owner: LifecycleOwner) {}

    override fun notifyCompliancePreferenceCollectionReady() {
        // collectUserCompliancePreferences sends this when the preference settings cannot be
        // shown.
        engineMessenger.sendMessage("NativeInterface", "_OnCompliancePreferenceCollectionReady", "")
    }

    override fun onResume(owner: LifecycleOwner) {}

    override fun notifyUserCompliancePreferencesCollected() {
        engineMessenger.sendMessage("NativeInterface", "_OnUserCompliancePreferencesCollected", "")
    }

    override fun collectUserCompliancePreferences() {
        CrashReporter.leaveBreadcrumb("ComplianceBinding", "collectUserCompliancePreferences")
        // The choice runs on the UI thread; showCompliancePreferencesSettings posts again with
        // runOnUiThread, which runs immediately when already on that thread.
        activity.runOnUiThread {
            if (canShowCompliancePreferencesSettings()) {
                showCompliancePreferencesSettings()
            } else {
                notifyCompliancePreferenceCollectionReady()
            }
        }
    }

    override fun onComplianceStateChanged(items: ArrayList<*>) {}

    override fun getAdvertisingId(): String {
        CrashReporter.leaveBreadcrumb("ComplianceBinding", "getAdvertisingId")
        // Gives an empty string when no advertising info is available, when limitAdTracking is
        // set, or when the id itself is null; otherwise the id.
        return Analytics.device().advertisingIdInfo()?.takeIf { !it.limitAdTracking }?.id ?: ""
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun isAgeGateProcessCompleted(): Boolean {
        CrashReporter.leaveBreadcrumb("ComplianceBinding", "isAgeGateProcessCompleted")
        // Completion depends only on whether an age gate result exists, not on what it says.
        return Analytics.compliance().preferences().ageGateResult() != null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Analytics.compliance().removeListener(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Paired with the removal in onDestroy, so repeated start events add the same listener
        // again.
        Analytics.compliance().addListener(this)
    }

    override fun onStop(owner: LifecycleOwner) {}
}
