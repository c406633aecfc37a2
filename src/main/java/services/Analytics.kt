package services

import android.app.Activity
import com.ixtenix.compliance.api.ComplianceChecker
import com.ixtenix.compliance.api.checks.CheckResult
import com.ixtenix.compliance.api.settings.ComplianceListener
import core.CoreComponent
import core.CoreComponentImpl
import com.a11.compliance.api.Compliance as CoreCompliance
import com.a11.compliance.api.data.SubjectData as CoreSubjectData
import com.ixtenix.compliance.api.Compliance as PublicCompliance

/**
 * The services the engine's compliance binding reads, over the app's compliance module (the
 * public compliance API from the app component, its core for the subject's data) and the app's
 * analytics (the advertising id compliance allows).
 */
object Analytics {
    @JvmStatic
    fun compliance(): ComplianceService =
        ComplianceService((CoreComponent.get() as CoreComponentImpl).complianceProvider.get())

    @JvmStatic
    fun device(): DeviceService = DeviceService
}

/** The compliance module in the shape the engine binding asks it. */
class ComplianceService(private val compliance: PublicCompliance) {
    fun canShowPreferencesSettings(): Boolean = compliance.canShowPreferenceSettings()

    fun showPreferencesSettings(activity: Activity) = compliance.showPreferenceSettings(activity)

    fun addListener(listener: ComplianceListener) = compliance.addListener(listener)

    fun removeListener(listener: ComplianceListener) = compliance.removeListener(listener)

    fun preferences(): CompliancePreferences = CompliancePreferences(compliance)

    fun checker(): EngineComplianceChecker = EngineComplianceChecker(compliance.getComplianceChecker())
}

/** What compliance knows of the subject: age-gate outcome, birth year and regulation. */
class CompliancePreferences(private val compliance: PublicCompliance) {
    private fun bundle(): CoreSubjectData? =
        CoreCompliance.instance.getPreferences().getBundle(CoreSubjectData.Request.Requester.DEFAULT)

    /** The subject's data; the module keeps one subject, the user. No gender is collected. */
    fun subjectData(type: SubjectData.Type): SubjectData? =
        bundle()?.let { SubjectData(type, birthYear = it.birthYear, gender = null) }

    /** The regulation in force, or "" before the module has its config. */
    fun regulation(): String = bundle()?.regulation.orEmpty()

    /** Whether the user passed the age gate; null while the age gate has not run. */
    fun ageGateResult(): Boolean? = compliance.getApiDataProvider().getIsUnderage()?.not()
}

/**
 * The engine's named checks on the module's checker: each is asked as the kind of target it
 * concerns (content placement, analytics or initialised vendor, ad source vendor, feature,
 * sign-in provider, device).
 */
class EngineComplianceChecker(private val checker: ComplianceChecker) {
    fun checkNonKidsContent(id: String): CheckResult = checker.checkPlacement(id)

    fun checkThirdPartyAnalytics(id: String): CheckResult = checker.checkVendor(id)

    fun checkInAppPurchases(id: String): CheckResult = checker.checkFeature(id)

    fun checkRateApp(id: String): CheckResult = checker.checkFeature(id)

    fun checkInterestBasedAds(id: String): CheckResult = checker.checkSourceVendor(id)

    fun checkVendorInitialisation(id: String): CheckResult = checker.checkVendor(id)

    fun checkThirdPartyUserAccount(id: String): CheckResult = checker.checkProvider(id)

    fun checkScreenRecording(): CheckResult = checker.checkDevice()
}

/** The subject's data as the engine binding reads it. */
class SubjectData(val type: Type, val birthYear: Int?, val gender: Int?) {
    enum class Type { User }

    /** In the order the engine numbers them (getUserGender returns the ordinal). */
    enum class Gender {
        Unknown, Male, Female;

        companion object {
            @JvmStatic
            fun fromValue(value: Int?): Gender = values().getOrNull(value ?: 0) ?: Unknown
        }
    }
}

/** The device's advertising id as the engine binding reads it. */
object DeviceService {
    /**
     * The advertising id compliance hands to ads, or null when there is none; an id withheld by
     * compliance (limited ad tracking) is reported as limited.
     */
    fun advertisingIdInfo(): AdvertisingIdInfo? {
        val id = analytics.Analytics.getInstance().getAdvertisingId()
        return AdvertisingIdInfo(id.orEmpty(), limitAdTracking = id == null)
    }
}

class AdvertisingIdInfo(val id: String, val limitAdTracking: Boolean)
