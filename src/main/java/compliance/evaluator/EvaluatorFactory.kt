package compliance.evaluator

import advertising.AdvertisingIdInfoManager
import com.a11.compliance.core.checker.evaluator.Evaluator
import com.a11.compliance.core.data.internal.persistence.model.EvaluatorInfo
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import quicklogin.dispatch.AgeLimitEvaluator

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
