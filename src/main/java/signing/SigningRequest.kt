package signing

/**
 * What a request's signature is made with: [Default] signs with the app's own parameters, [ApiKey]
 * with the key the caller of the external networking service gives.
 */
sealed class SigningRequest {
    object Default : SigningRequest()

    data class ApiKey(val apiKey: String) : SigningRequest()
}
