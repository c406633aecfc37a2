package model

/**
 * Why the remote config is fetched again. [serializedValue] is what is stored with pending
 * refreshes and sent with the request; a forced refresh is not sent.
 */
enum class RefreshReason(val serializedValue: String) {
    ForceRefresh("forceRefresh"),
    IapVerify("iapVerify"),
    UserStateAdjusted("userStateAdjusted"),
    UserStateRestored("userStateRestored"),
}
