package environment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.Size
import com.ixtenix.compliance.api.Compliance
import com.ixtenix.compliance.api.data.SubjectData
import com.ixtenix.felis.core.info.AppBuildType
import com.ixtenix.felis.core.info.BatteryInfo
import com.ixtenix.felis.core.info.systemfeature.SystemFeature
import java.io.File
import java.util.Locale
import java.util.TimeZone

/**
 * What the app knows about itself and the device it runs on: app id, version and store group,
 * locale and country, the user's UID and the device's hardware. Values that cannot change while
 * the process runs are read once; the rest are read on each call.
 */
class EnvironmentInfo(
    val context: Context,
    private val systemFeatures: () -> List<SystemFeature> = { emptyList() },
) {
    private val packageInfo by lazy {
        context.packageManager.getPackageInfo(context.packageName, 0)
    }

    /** The device's hardware and system; also callable as `deviceInfo()`. */
    @get:JvmName("deviceInfoValue")
    val deviceInfo: DeviceInfo by lazy { DeviceInfo(context, systemFeatures) }

    fun getDeviceInfo(): DeviceInfo = deviceInfo

    fun getAppId(): String = context.packageName

    fun getAppVersion(): String = packageInfo.versionName ?: ""

    @Suppress("DEPRECATION")
    val appBuild: Long
        get() = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()

    /** The app's name as shown to users, without spaces. */
    fun getCompactAppName(): String =
        context.applicationInfo.loadLabel(context.packageManager).toString().replace(" ", "")

    /** The store group the build was made for (resource felis_app_store_group). */
    fun getStoreGroup(): String = stringResource("felis_app_store_group")

    /** The distribution channel crash reports are filed under: the store group of the build. */
    fun getChannel(): String = getStoreGroup()

    val publisherId: String
        get() = stringResource("felis_app_publisher_name")

    /** The app token the build carries in its manifest meta-data, or "" when it has none. */
    val appToken: String
        get() = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(META_APP_TOKEN) ?: ""

    val platform: String
        get() = PLATFORM

    val buildType: AppBuildType
        get() = if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) AppBuildType.DEBUG else AppBuildType.RELEASE

    fun getAppLocale(): String = Locale.getDefault().toString()

    val appLanguage: String
        get() = Locale.getDefault().language

    /** The device's language tag, e.g. "en-US". */
    val androidLanguage: String
        get() = Locale.getDefault().toLanguageTag()

    val localeCountryCode: String
        get() = Locale.getDefault().country

    /** The SIM's country, else the network's, else the locale's; upper case. */
    val countryCode: String
        get() {
            val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val code = telephony?.simCountryIso?.takeIf { it.isNotEmpty() }
                ?: telephony?.networkCountryIso?.takeIf { it.isNotEmpty() }
                ?: localeCountryCode
            return code.uppercase(Locale.ROOT)
        }

    @get:SuppressLint("HardwareIds")
    val androidId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    val deviceId: String
        get() = androidId

    /**
     * The user's UID, kept in the file `.uid` of the app's files directory (the file the UID
     * file provider shares); null until a UID provider has stored one.
     */
    var uid: String?
        get() = uidFile.takeIf { it.exists() }?.readText()?.trim()?.takeIf { it.isNotEmpty() }
        set(value) {
            if (value == null) uidFile.delete() else uidFile.writeText(value)
        }

    fun getUserId(): String = uid ?: ""

    private val uidFile: File
        get() = File(context.filesDir, UID_FILE)

    val internalStoragePath: String
        get() = context.filesDir.absolutePath

    /** Name and version of the app and system, as sent in the User-Agent header. */
    val userAgentName: String
        get() = "${getCompactAppName()}/${getAppVersion()} (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

    fun getDisplayInfo(): DisplayInfo = DisplayInfo(context.resources.displayMetrics)

    /**
     * The id compliance hands to ads for this subject (the advertising id when the user allows
     * it), or null when compliance gives ads none.
     */
    fun getAdvertisingId(compliance: Compliance): String? =
        compliance.getApiDataProvider().getBundle(SubjectData.Request.Requester.ADS)?.externalId?.takeIf { it.isNotEmpty() }

    private fun stringResource(name: String): String {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) "" else context.getString(id)
    }

    /** Screen metrics. */
    class DisplayInfo(private val metrics: DisplayMetrics) {
        fun getScreenSize(): Size = Size(metrics.widthPixels, metrics.heightPixels)
    }

    /** Screen size in pixels and density in dots per inch. */
    data class ScreenDimensions(val width: Int, val height: Int, val xDpi: Int, val yDpi: Int)

    /**
     * The device: maker, model, system version, CPU, screen, sensors, battery and the system
     * features the app can use.
     */
    class DeviceInfo(private val context: Context, private val systemFeatures: () -> List<SystemFeature>) {
        /** Lets callers write `deviceInfo()` as well as `deviceInfo`. */
        operator fun invoke(): DeviceInfo = this

        val manufacturer: String get() = Build.MANUFACTURER

        @get:JvmName("modelValue")
        val model: String get() = Build.MODEL

        fun getModel(): String = model

        val sdkVersion: String get() = Build.VERSION.RELEASE

        fun getApiLevel(): Int = Build.VERSION.SDK_INT

        /** API level and preview level of the system, e.g. {api=35, preview=0}. */
        val sdkParameters: Map<String, Int>
            get() = mapOf("api" to Build.VERSION.SDK_INT, "preview" to Build.VERSION.PREVIEW_SDK_INT)

        val activeCpuAbi: String get() = Build.SUPPORTED_ABIS.firstOrNull() ?: ""

        val orientation: Int get() = context.resources.configuration.orientation

        /** Milliseconds the local time zone is ahead of UTC now. */
        val offsetBetweenLocalAndUTC: Long
            get() = TimeZone.getDefault().getOffset(System.currentTimeMillis()).toLong()

        val screenDimensions: ScreenDimensions
            get() = context.resources.displayMetrics.let {
                ScreenDimensions(it.widthPixels, it.heightPixels, it.xdpi.toInt(), it.ydpi.toInt())
            }

        fun sensorAvailable(type: Int): Boolean =
            (context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager)?.getDefaultSensor(type) != null

        fun hasFeature(name: String): Boolean =
            context.packageManager.hasSystemFeature("android.hardware.$name")

        /** The battery's charge in percent and whether it is charging, from the last sticky broadcast. */
        val batteryInfo: BatteryInfo
            get() {
                val status = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                val level = status?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
                val scale = status?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
                val plugged = status?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0
                return BatteryInfo(if (level >= 0 && scale > 0) level * 100 / scale else -1, plugged != 0)
            }

        /** The supported system feature with this id, or null. */
        fun getSystemFeature(id: String): SystemFeature? =
            systemFeatures().firstOrNull { it.id == id && it.isSupported }
    }

    companion object {
        const val PLATFORM = "android"
        const val UID_FILE = ".uid"
        const val META_APP_TOKEN = "felis.app_token"
    }
}
