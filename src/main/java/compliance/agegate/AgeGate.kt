package compliance.agegate

import com.a11.compliance.core.analytics.ComplianceMode
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The age gate's outcome. A collector's answers may carry "birthYear" and "ageLimitPassed"; a
 * subject who did not pass is served in PROTECTED mode.
 */
class AgeGate(val sharedPreferences: SharedPreferencesDataProvider) {

    /** Null until the subject went through the age gate. */
    fun result(): Boolean? =
        if (sharedPreferences.getStoredKeys(SharedPreferencesDataProvider.AGE_LIMIT_PASSED_KEY).isEmpty()) null
        else sharedPreferences.getBoolean(SharedPreferencesDataProvider.AGE_LIMIT_PASSED_KEY, false)

    fun apply(values: Map<String, Any?>) {
        (values["birthYear"] as? Number)?.let { sharedPreferences.setValue(it.toInt(), SharedPreferencesDataProvider.BIRTH_YEAR_KEY) }
        val passed = values["ageLimitPassed"] as? Boolean ?: return
        sharedPreferences.setBoolean(passed, SharedPreferencesDataProvider.AGE_LIMIT_PASSED_KEY)
        sharedPreferences.setComplianceMode(if (passed) ComplianceMode.UNPROTECTED else ComplianceMode.PROTECTED)
    }
}

class AgeGateFactory(
    private val sharedPreferencesProvider: Provider<SharedPreferencesDataProvider>,
) : Factory<AgeGate> {
    override fun get(): AgeGate = AgeGate(sharedPreferencesProvider.get())
}
