/*
 * Converts ObdaLioDataImpl to and from JSON through a lazily fetched JsonParser, and maps stored
 * ordinals back to PurchaseState and VerificationState. Null input passes through as null in both
 * directions.
 */
package obdalio

import ads.host.AdsProvider
import com.ixtenix.felis.billing.core.domain.ObdaLioDataImpl
import dagger.Lazy
import dagger.internal.DoubleCheck
import json.JsonParser

class ObdaLioSerializer {

    companion object {
        fun purchaseTypeFromOrdinal(ordinal: Int): PurchaseState {
            // Ordinals outside 0 until values().size, for example -1, throw IllegalStateException
            // instead of falling back to a default.
            if (ordinal < 0 || ordinal >= PurchaseState.values().size) {
                throw IllegalStateException("Invalid ordinal value: '$ordinal'")
            }
            return PurchaseState.values()[ordinal]
        }

        fun verificationStatusFromOrdinal(ordinal: Int): VerificationState {
            if (ordinal < 0 || ordinal >= VerificationState.values().size) {
                throw IllegalStateException("Unknown ordinal value: '$ordinal'")
            }
            return VerificationState.values()[ordinal]
        }
    }

    /**
     * DoubleCheck.lazy resolves the provider once, on the first get, and caches the result
     * thread-safely.
     */
    val jsonParser: Lazy<JsonParser> =
        DoubleCheck.lazy(AdsProvider.instance.settingsProvider)


    fun toJson(purchase: ObdaLioDataImpl?): String? {
        if (purchase == null) {
            return null
        }
        return jsonParser.get().toJson(ObdaLioDataImpl::class.java, purchase)
    }


    fun fromJson(data: String?): ObdaLioDataImpl? {
        if (data == null) {
            return null
        }
        return jsonParser.get().fromJson(ObdaLioDataImpl::class.java, data)
    }
}
