/*
 * Dispatches on an integer kind to one of nine small bodies, each casting the captured target to
 * the type it needs and either returning a value or starting work and returning Unit. A target of
 * the wrong type fails with ClassCastException at the cast. Kinds 1 to 8 are matched explicitly;
 * any other value falls through to the user state branch.
 */
package app.bridge

import adid.AdProvider
import adid.AdvertisingIdInfoManager
import adid.AmazonAdProvider
import adid.GoogleAdProvider
import adid.LazyClassHolder
import android.content.UriMatcher
import app.promo.PromoNewsBindingImpl
import app.util2.Logger
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.ixtenix.felis.MainActivity
import com.ixtenix.felis.core.info.AppBuildType
import com.ixtenix.felis.core.info.CommonDataContentProvider
import com.ixtenix.felis.userstate.UserStateImpl
import com.ixtenix.talkingtomfriendsworld.cc.R
import device.DeviceInfo
import kotlinx.coroutines.launch
import lambdas.ActionInvoker
import lambdas.CallbackInvoker
import sdkconfig.AdvertisingIdType
import sdkconfig.SdkConfig
import startup.SdkInitializer
import storage.StorageCache
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.ConcurrentHashMap

/** Runs one of several small lambdas, chosen by [kind], on the captured [target]. */
class ThunkInvoker(
    val kind: Int,
    val target: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // URI matcher for the common data provider's authority
            1 -> {
                val provider = target as CommonDataContentProvider
                // The non-null assertion throws if the provider has no context yet, so this must
                // run after the provider is attached.
                val context = provider.context!!
                CommonDataContentProvider.getAuthority(context.packageName).let { authority ->
                    UriMatcher(-1).apply {
                        addURI(authority, "data", 1)
                        // The # wildcard matches one numeric segment, so data/5 matches code 2
                        // while plain data matches 1; any other path gives -1.
                        addURI(authority, "data/#", 2)
                    }
                }
            }
            // Tells the engine that promo news are ready
            2 -> {
                (target as PromoNewsBindingImpl)
                    .engineMessenger
                    .sendMessage("PromoNewsPlugin", "SetNewsReady", "true")
                Unit
            }
            // Reads the storage cache metadata file into a map of maps
            3 -> {
                val storageCache = target as StorageCache
                // A missing metadata file yields an empty map rather than an error.
                ConcurrentHashMap<String, HashMap<String, String>>().also { result ->
                    if (File(storageCache.dirProvider.get(), "StorageCacheMetadata").exists()) {
                        val loaded: HashMap<String, HashMap<String, String>> = hashMapOf()
                        val metadataFile = File(storageCache.dirProvider.get(), "StorageCacheMetadata")
                        // Expected layout: a short that is read and ignored, an int entry count,
                        // then per entry a UTF key, an int pair count and that many UTF key and
                        // value pairs; a truncated file throws EOFException out of this branch,
                        // and use closes the stream either way.
                        DataInputStream(BufferedInputStream(FileInputStream(metadataFile))).use { input ->
                            input.readShort()
                            repeat(input.readInt()) {
                                val values = hashMapOf<String, String>()
                                val key = input.readUTF()
                                repeat(input.readInt()) {
                                    values[input.readUTF()] = input.readUTF()
                                }
                                loaded[key] = values
                            }
                        }
                        result.putAll(loaded)
                    }
                }
            }
            4 -> (target as MainActivity).onResumeEngine()
            // Reads a lateinit context before it is set
            5 -> throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
            // Advertising id providers to try, by the configured implementation
            6 -> {
                val manager = target as AdvertisingIdInfoManager
                // Picks providers by the ordinal of the configured id type: ordinal 0 gives none,
                // ordinal 1 tries three in order, and ordinals 2 to 4 each give a single one.
                when (manager.controller.sdk.config.idType.ordinal) {
                    0 -> emptyList<AdProvider>()
                    1 -> listOf<AdProvider>(LazyClassHolder(), GoogleAdProvider(), AmazonAdProvider())
                    2 -> listOf<AdProvider>(AmazonAdProvider())
                    3 -> listOf<AdProvider>(GoogleAdProvider())
                    4 -> listOf<AdProvider>(LazyClassHolder())
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Huawei advertising id class, or null when it can't be loaded
            7 -> runCatching { AdvertisingIdClient.Info::class.java }
                .onFailure {
                    // runCatching also catches linkage errors when the class is absent, so the
                    // branch returns null instead of throwing; the reason is logged only when file
                    // logging is on.
                    val message = "Can't load Huawei advertising id implementation: ${it.message}"
                    if (Logger.isFileLoggingEnabled) {
                        Logger.fileLogger.log(message)
                    }
                }
                .getOrNull()
            8 -> {
                val initializer = target as SdkInitializer
                val context = initializer.context
                // Any value other than the three known names, including a different letter case,
                // turns advertising ids off.
                val idType = when (context.resources.getString(R.string.felis_advertising_id_implementation)) {
                    "huawei" -> AdvertisingIdType.HUAWEI
                    "google" -> AdvertisingIdType.GOOGLE
                    "amazon" -> AdvertisingIdType.AMAZON
                    else -> AdvertisingIdType.DISABLE
                }
                val environmentInfo = initializer.environmentInfo
                val deviceId = environmentInfo.deviceId
                val language = environmentInfo.appLanguage
                // Every build type except RELEASE counts as debug.
                val debug = environmentInfo.buildType != AppBuildType.RELEASE
                val compatible = DeviceInfo.isCompatible(context)
                val config = SdkConfig(
                    "",
                    "",
                    deviceId,
                    language,
                    idType,
                    debug,
                    compatible,
                    listener = initializer.listener
                )
                // initialize runs synchronously on the caller; completeInitialization is only
                // launched afterwards in the initializer's scope.
                initializer.sdk.initialize(context, config)
                initializer.scope.launch {
                    initializer.completeInitialization()
                }
                Unit
            }
            else -> {
                // Reached for every kind outside 1 to 8, so an unknown kind with another target
                // type fails at this cast.
                val userState = target as UserStateImpl
                val callback = CallbackInvoker(11, userState)
                val action = ActionInvoker(6, userState)
                // Loading runs asynchronously in the user state's scope; this branch returns Unit
                // before it finishes.
                userState.scope.launch {
                    userState.load(action, callback)
                }
                Unit
            }
        }
    }
}
