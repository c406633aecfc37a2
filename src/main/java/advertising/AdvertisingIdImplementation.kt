package advertising

/** Which advertising id source to read: none, the first that answers, or one store's. */
enum class AdvertisingIdImplementation {
    DISABLE,
    AUTO,
    GOOGLE,
    AMAZON,
    HUAWEI,
}
