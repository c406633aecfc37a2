package compliance.evaluator

import advertising.AdvertisingIdInfoManager
import com.a11.compliance.core.checker.evaluator.Evaluator
import com.a11.compliance.core.data.internal.persistence.model.EvaluatorInfo
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider

/**
 * Makes the evaluator an EvaluatorInfo names. An id this version does not know never holds, so
 * an unknown condition keeps a check closed.
 */
class EvaluatorFactory {
    fun create(
        info: EvaluatorInfo,
        sharedPreferences: SharedPreferencesDataProvider,
        advertisingIdInfoManager: AdvertisingIdInfoManager,
    ): Evaluator = when (info.id) {
        "AGE_LIMIT" -> AgeLimitEvaluator(sharedPreferences)
        "SYSTEM_CONSENT" -> SystemConsentEvaluator(advertisingIdInfoManager)
        "PREFERENCE" -> PreferenceEvaluator(sharedPreferences)
        else -> UnknownEvaluator
    }
}

/**
 * Passes when the subject is older than parameter AGE_LIMIT (by the birth year given); without a
 * birth year or limit, the stored age-gate decision counts, and no decision does not pass.
 */
class AgeLimitEvaluator(private val sharedPreferences: SharedPreferencesDataProvider) : Evaluator {
    override fun evaluate(evaluatorInfo: EvaluatorInfo?): Boolean {
        val limit = evaluatorInfo?.parameters?.get("AGE_LIMIT")?.toInt()
        val year = sharedPreferences.getBirthYear()
        if (limit != null && year != null && year > 0) {
            return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - year > limit
        }
        return sharedPreferences.getBoolean(SharedPreferencesDataProvider.AGE_LIMIT_PASSED_KEY, false)
    }
}

/** Passes when the system allows ad tracking (an advertising id without the limit switch). */
class SystemConsentEvaluator(private val advertisingIdInfoManager: AdvertisingIdInfoManager) : Evaluator {
    override fun evaluate(evaluatorInfo: EvaluatorInfo?): Boolean =
        advertisingIdInfoManager.info?.isLimitAdTrackingEnabled == false
}

/** Passes when the stored preference parameter "key" equals parameter "value". */
class PreferenceEvaluator(private val sharedPreferences: SharedPreferencesDataProvider) : Evaluator {
    override fun evaluate(evaluatorInfo: EvaluatorInfo?): Boolean {
        val key = evaluatorInfo?.parameters?.get("key") ?: return false
        val expected = evaluatorInfo.parameters["value"]
        val stored = sharedPreferences._privateSharedPreferences.all[key] ?: sharedPreferences.getPreferences().all[key]
        return stored != null && stored.toString() == expected
    }
}

private object UnknownEvaluator : Evaluator {
    override fun evaluate(evaluatorInfo: EvaluatorInfo?): Boolean = false
}
