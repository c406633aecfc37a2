/*
 * Builds the shared map of device, user, locale, network and screen values that requests carry,
 * and optionally appends a signature with its time. The central generateParams fills an
 * insertion-ordered map; the suspend overload first fetches the user ID, and buildQueryParams and
 * buildRequestParams turn the result into text values, dropping nulls. generateSignatureParams
 * produces only the signature pair for a caller-given timestamp. One value read by reflection is
 * cached lazily for the life of the instance, while every other value is read afresh on each call.
 */
package queryparams

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import com.ixtenix.compliance.api.Compliance
import com.ixtenix.felis.core.config.Config
import com.ixtenix.felis.core.networking.CommonQueryParamsProvider
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver
import com.ixtenix.talkingtomfriendsworld.cc.R
import coreutil.TokenGenerator
import app.util2.queryIntentActivitiesCompat
import environment.EnvironmentInfo
import kotlinx.coroutines.runBlocking
import signing.SigningRequest as SignatureParams
import signature.SignatureProvider
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.concurrent.getOrSet

/**
 * Implementation of the [CommonQueryParamsProvider].
 */
internal class CommonQueryParamsProviderImpl(
    private val context: Context,
    private val config: Config,
    private val compliance: Compliance,
    private val environmentInfo: EnvironmentInfo,
    private val signatureProvider: SignatureProvider,
    private val connectivityObserver: ConnectivityObserver
) : CommonQueryParamsProvider {

    /**
     * This [Lazy] keeps the same [String] value for [PARAM_APPLOVIN_NATIVE_API_LEVEL], that won't change during the lifecycle of the model.
     */
    private val cachedValue by lazy { this.loadApplovinNativeApiLevel() }

    /**
     * Keys are put in a fixed order, so the map iterates in that order. A missing advertising ID
     * or reflected level leaves its key out, while a missing GSF ID is stored as null, which
     * toQueryValues later drops.
     */
    fun generateParams(
        params: SignatureParams?,
        uid: String,
    ): LinkedHashMap<String, Any?> = LinkedHashMap<String, Any?>().apply {
        // Converts the local-to-UTC offset from milliseconds to whole seconds, truncating, so
        // 19800000 ms becomes 19800.
        val timezoneOffset = with(TimeUnit.MILLISECONDS) {
            toSeconds(environmentInfo.deviceInfo.offsetBetweenLocalAndUTC)
        }

        // Blocks the calling thread until the config returns the user. With no user or no country
        // code, the environment's country code is sent under the same key instead.
        val clientCountryCode = runBlocking { config.getUser()?.countryCode }

        put(PARAM_ANDROID_AID, environmentInfo.androidId)
        put(PARAM_LIB_VERSION_ANDROID_ANDROID_LANG, environmentInfo.androidLanguage)
        put(PARAM_PLATFORM, environmentInfo.platform)
        put(PARAM_LIB_VERSION_ANDROID, "31.4.2")

        put(PARAM_LIB_VERSION_ANDROID_P, "31.4.2")

        // The lazy value is computed on first access and reused afterwards, including a null
        // result, so a failed lookup is not retried.
        cachedValue?.let {
            put(PARAM_APPLOVIN_NATIVE_API_LEVEL, it)
        }

        put(PARAM_COMPLIANCE_VERSION, compliance.getModuleVersion())
        put(PARAM_USER_ID, uid)
        put(PARAM_LOCALE_CC, environmentInfo.localeCountryCode)
        put(PARAM_CONFIG_CC, clientCountryCode ?: environmentInfo.countryCode)
        put(PARAM_DEVICE_MODEL, environmentInfo.deviceInfo.manufacturer)
        put(PARAM_DEVICE_TYPE_MODEL, environmentInfo.deviceInfo.model)
        put(PARAM_OS_VER_SDK, environmentInfo.deviceInfo.sdkVersion)
        put(PARAM_CABI, environmentInfo.deviceInfo.activeCpuAbi)
        // Internet availability is checked before VPN, so when both hold the first label is sent.
        // The VPN label goes out only when internet is reported unavailable.
        put(PARAM_ACTIVE_INTERFACE_TYPE, if (connectivityObserver.isInternetAvailable) {
            PARAM_ACTIVE_INTERFACE_TYPE_WIFI
        } else if (connectivityObserver.isVpnActive) {
            PARAM_ACTIVE_INTERFACE_TYPE_VPN
        } else {
            PARAM_ACTIVE_INTERFACE_TYPE_NONE
        })
        environmentInfo.deviceInfo.screenDimensions.let {
            put(PARAM_SCREEN_WIDTH, it.width)
            put(PARAM_SCREEN_HEIGHT, it.height)
            // The scale factor comes from a float dimension resource rather than the measured
            // screen, and is sent as text.
            put(PARAM_SCREEN_DENSITY_REAL, context.resources.getFloatCompat(R.dimen.felis_be_screen_scale_factor).toString())
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale, so xDpi 420 and
            // yDpi 421 become "420,421".
            put(PARAM_SCREEN_DENSITY_ANDROID, String.format(Locale.ENGLISH, "%d,%d", it.xDpi, it.yDpi))
        }
        put(PARAM_TIMEZONE_OFFSET, timezoneOffset)
        environmentInfo.getAdvertisingId(compliance)?.let {
            put(PARAM_GOOGLE_ADVERTISING_ID, it)
        }
        put(PARAM_DEVICE_CLIENT_SDK_VERSION, environmentInfo.deviceInfo.sdkParameters.toString())
        put(PARAM_HAS_GYROSCOPE_ENABLED, environmentInfo.deviceInfo.sensorAvailable(SENSOR_GYROSCOPE))
        // When a GSF ID can be read, it passes through TokenGenerator.generate before being
        // stored.
        put(PARAM_GSI, readGsfId(context)?.let(TokenGenerator::generate))
        // True when at least one activity resolves a view intent for the market details URI of
        // this app's package.
        put(PARAM_HAS_AVAILABLE_MARKET, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")).let {
            context.packageManager.run { queryIntentActivitiesCompat(it) }.isNotEmpty()
        })

        // Signing happens only when signing parameters are given. The time is read just before
        // signing, so the signature and the sent time are built from the same value.
        if (params != null) {
            val time = System.currentTimeMillis()
            val signature = signatureProvider.generate(params, uid, time)

            val signatureMap = mapOf(
                PARAM_SIGNATURE_NAME to signature,
                PARAM_SIGNATURE_TIME_NAME to time
            )

            putAll(signatureMap)
        }
    }

    /** Reads a float value from a dimension resource. */
    private fun Resources.getFloatCompat(id: Int): Float {
        // API 29 and later read the float through the helper. Older versions resolve the raw
        // TypedValue and accept only float-typed resources.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            DimensionHelper.api29.getFloat(this, id)
        } else {
            // Reuses a per-thread TypedValue instead of allocating one on each call.
            val value = DimensionHelper.typedValueCache.getOrSet { TypedValue() }
            getValue(id, value, true)

            if (value.type == TypedValue.TYPE_FLOAT) {
                value.float
            } else {
                // A resource of any other type fails here, and the resource ID and type appear in
                // hex in the message.
                throw Resources.NotFoundException("Resource ID #0x${Integer.toHexString(id)} type #0x${Integer.toHexString(value.type)} is not valid")
            }
        }
    }

    /**
     * Access the Applovin SDK to load its native api level version
     * @return the String value for the [PARAM_APPLOVIN_NATIVE_API_LEVEL] when it can be retrieved
     */
    private fun loadApplovinNativeApiLevel(): String? = try {
        // Looks the class up by name and invokes the method reflectively, so the code runs whether
        // or not that library is present. invoke(null) targets a static method.
        Class.forName("com.applovin.sdk.AppLovinSdk")
                .getMethod("getNativeAPILevel")
                .invoke(null) as Int

    } catch (e: Exception) {
        // Any failure, including a missing class or a non-Int result, yields null, so the key is
        // skipped.
        null

    }?.toString()

    /**
     * Suspends to fetch the user ID from the environment, then delegates to the blocking builder.
     */
    suspend fun generateParams(params: SignatureParams?): Map<String, Any?> = generateParams(params, environmentInfo.getUserId())

    /**
     * Unlike generateParams, this uses the caller's timestamp and returns it as text, so both
     * values fit a String map.
     */
    override suspend fun generateSignatureParams(
        params: SignatureParams,
        timestamp: Long
    ): Map<String, String> {
        val userId = environmentInfo.getUserId()

        val signature = signatureProvider.generate(params, userId, timestamp)

        return mapOf(
            PARAM_SIGNATURE_NAME to signature,
            PARAM_SIGNATURE_TIME_NAME to timestamp.toString()
        )
    }

    /**
     * The given device ID fills the user ID key. Because signing parameters are non-null here, the
     * result always carries a signature.
     */
    override fun buildQueryParams(baseParams: SignatureParams, deviceId: String): LinkedHashMap<String, String> =
        generateParams(baseParams, deviceId).toQueryValues()

    override suspend fun buildRequestParams(signingRequest: SignatureParams): Map<String, String> =
        generateParams(signingRequest).toQueryValues()

    /** Query values go out as text; a parameter without a value is left out. */
    private fun Map<String, Any?>.toQueryValues(): LinkedHashMap<String, String> =
        LinkedHashMap<String, String>().also { out -> forEach { (key, value) -> if (value != null) out[key] = value.toString() } }

    /**
     * PARAM_PLATFORM and PARAM_ACTIVE_INTERFACE_TYPE_WIFI share the same text, but one is used as
     * a key and the other as a value, so they do not clash.
     */
    companion object {
        private const val PARAM_ANDROID_AID = "aId"
        private const val PARAM_PLATFORM = "p"
        private const val PARAM_LIB_VERSION_ANDROID = "lV"
        private const val PARAM_LIB_VERSION_ANDROID_P = "pLV"
        private const val PARAM_LIB_VERSION_ANDROID_ANDROID_LANG = "aV"
        private const val PARAM_APPLOVIN_NATIVE_API_LEVEL = "nALV"
        private const val PARAM_COMPLIANCE_VERSION = "cMV"
        private const val PARAM_USER_ID = "u"
        private const val PARAM_LOCALE_CC = "lC"
        private const val PARAM_CONFIG_CC = "cCF"
        private const val PARAM_DEVICE_MODEL = "dM"
        private const val PARAM_DEVICE_TYPE_MODEL = "dTM"
        private const val PARAM_OS_VER_SDK = "oV"
        private const val PARAM_CABI = "cABI"
        private const val PARAM_ACTIVE_INTERFACE_TYPE = "aIT"
        private const val PARAM_SCREEN_WIDTH = "dW"
        private const val PARAM_SCREEN_HEIGHT = "dH"
        private const val PARAM_SCREEN_DENSITY_REAL = "sSF"
        private const val PARAM_SCREEN_DENSITY_ANDROID = "sSFa"
        private const val PARAM_TIMEZONE_OFFSET = "tZO"

        private const val PARAM_SIGNATURE_NAME = "s"
        private const val PARAM_SIGNATURE_TIME_NAME = "t"

        private const val PARAM_GOOGLE_ADVERTISING_ID = "aGP"

        private const val PARAM_DEVICE_CLIENT_SDK_VERSION = "sdk"
        private const val PARAM_HAS_GYROSCOPE_ENABLED = "gE"
        private const val PARAM_HAS_AVAILABLE_MARKET = "hAMU"
        private const val PARAM_GSI = "hGSI"

        private const val PARAM_ACTIVE_INTERFACE_TYPE_NONE = "n"
        private const val PARAM_ACTIVE_INTERFACE_TYPE_WIFI = "p"
        private const val PARAM_ACTIVE_INTERFACE_TYPE_VPN = "v"

        private const val SENSOR_GYROSCOPE = android.hardware.Sensor.TYPE_GYROSCOPE
    }
}
