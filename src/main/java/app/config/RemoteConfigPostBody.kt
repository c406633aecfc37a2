/*
 * Gathers the app and user facts sent in a remote config request. App data pairs the app version
 * with the first signing certificate of this package, or null when there is none. User data
 * combines the user's gender ordinal from the compliance preferences, a country code sent only
 * when it differs from the environment's, and optional anti-addiction data.
 */
package app.config

import android.content.Context
import com.ixtenix.compliance.api.Compliance
import services.SubjectData
import com.ixtenix.felis.core.config.Config
import com.ixtenix.felis.core.config.dto.AppData
import com.ixtenix.felis.core.config.dto.PostAntiAddictionData
import com.ixtenix.felis.core.config.dto.PostUserData
import coreutil.SigningCertificates
import environment.EnvironmentInfo
import app.service2.CountryManager
import analytics.Analytics
import antiaddiction.AntiAddiction
import kotlinx.coroutines.CoroutineDispatcher

class RemoteConfigPostBody(
    private val context: Context,
    private val environmentInfo: EnvironmentInfo,
    val config: Config,
    private val countryManager: CountryManager,
    val installedApps: InstalledApps,
    private val analytics: Analytics,
    private val compliance: Compliance,
    private val antiAddiction: AntiAddiction,
    val dispatcher: CoroutineDispatcher
) {
    fun getAppData(): AppData {
        val packageName = context.packageName
        val signatures: List<String> = with(SigningCertificates) { context.getAppSignatures(packageName) }

        return AppData(
            environmentInfo.getAppVersion(),
            signatures.firstOrNull()
        )
    }

    suspend fun getUserData(): PostUserData {
        val userGender = services.CompliancePreferences(compliance).subjectData(SubjectData.Type.User)
        // A missing subject passes null to fromValue. The gender is sent as its enum ordinal, so
        // reordering Gender changes the value sent.
        val gender = SubjectData.Gender.fromValue(userGender?.gender).ordinal
        val userCountryCode = getUserChosenCountryCode()
        // the result is not sent with the user data
        analytics.getAdvertisingId()
        val antiAddictionData = getAntiAddictionData()
        return PostUserData(
            gender,
            userCountryCode,
            null,
            antiAddictionData
        )
    }

    /**
     * Returns null when antiAddiction has no data; otherwise only the id and source are carried
     * over.
     */
    suspend fun getAntiAddictionData(): PostAntiAddictionData? = antiAddiction.getData()?.let {
        PostAntiAddictionData(it.id, it.source)
    }

    suspend fun getUserChosenCountryCode(): String? {
        if (!countryManager.isCountrySelectionEnabled()) return null
        val selectedCountryCode = countryManager.getSelectedCountryCode()
        val countryCode = environmentInfo.countryCode
        // Example: with selection enabled, a selected "DE" and an environment "AT" gives "DE",
        // while a selected "AT" or an empty selection gives null.
        return if (!selectedCountryCode.isNullOrEmpty() && selectedCountryCode != countryCode) selectedCountryCode else null
    }
}
