package signature

import android.content.Context
import com.ixtenix.talkingtomfriendsworld.cc.R
import coreutil.TokenGenerator
import signing.SigningRequest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs the common query parameters of a request ("s", sent with its time "t"). A
 * [SigningRequest.ApiKey] is signed with the caller's key, [SigningRequest.Default] with the app's
 * own key (the resource felis_signature_magic; empty means the app has none).
 */
class SignatureProvider(@JvmField val context: Context) {

    /** The app's key; an empty resource string is read as no key. */
    val magic: String? by lazy {
        context.getString(R.string.felis_signature_magic).takeIf { it.isNotEmpty() }
    }

    /**
     * The signature of [uid] at [timestamp]: the hex HMAC-SHA256 under the request's key, or the
     * hex SHA-1 of the same text when there is no key.
     */
    fun generate(params: SigningRequest?, uid: String, timestamp: Long): String {
        val key = when (params) {
            is SigningRequest.ApiKey -> params.apiKey
            else -> magic
        }
        val text = "$uid:$timestamp"
        if (key.isNullOrEmpty()) return TokenGenerator.generate(text)
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        return TokenGenerator.encode(mac.doFinal(text.toByteArray(Charsets.UTF_8)))
    }
}
