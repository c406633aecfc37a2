package providers

/** The version of the app's own library (the native side the engine talks to), as sent to the servers. */
data class SdkInfo(val version: String)

/** Supplies the library's [SdkInfo]. */
class SdkInfoProvider : dagger.internal.Factory<SdkInfo> {
    override fun get(): SdkInfo = SdkInfo(LIBRARY_VERSION)

    object SingletonHolder {
        @JvmField
        val INSTANCE = SdkInfoProvider()
    }

    companion object {
        const val LIBRARY_VERSION = "31.4.2"
    }
}
