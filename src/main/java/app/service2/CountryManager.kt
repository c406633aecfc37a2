package app.service2

import android.content.SharedPreferences
import environment.EnvironmentInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The user's country: the device's ([EnvironmentInfo.countryCode]) unless the user picked another
 * one in the game (the override, kept in [prefs]). The game offers the choice once the user has
 * not picked yet; the pick is sent to the config server.
 */
class CountryManager(
    private val prefs: SharedPreferences,
    private val environmentInfo: EnvironmentInfo,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /** Country selection is on when the user has picked a country. */
    fun isCountrySelectionEnabled(): Boolean = prefs.contains(KEY_OVERRIDE)

    fun getSelectedCountryCode(): String? = prefs.getString(KEY_OVERRIDE, null)

    /** The country that applies: the user's pick, else the device's. */
    fun getCountryCode(): String = getSelectedCountryCode() ?: environmentInfo.countryCode

    suspend fun getCountryCodeOverride(): String? = withContext(dispatcher) { getSelectedCountryCode() }

    /** The choice is offered until the user has picked a country. */
    suspend fun mustShowCountryCodeOverride(): Boolean = withContext(dispatcher) { !isCountrySelectionEnabled() }

    suspend fun setCountryCodeOverride(countryCode: String) = withContext(dispatcher) {
        prefs.edit().putString(KEY_OVERRIDE, countryCode.uppercase()).commit()
    }

    companion object {
        const val KEY_OVERRIDE = "CountryManager.countryCodeOverride"
    }
}
