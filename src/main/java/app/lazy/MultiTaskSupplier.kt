/*
 * Runs one of several tasks chosen by kind, exposed as a no-argument function: ad icon messaging,
 * reflective lookups, error notification, reading the app version, asset and preference loading,
 * WebView visibility and a daily purchase counter reset. The target must be of the type its branch
 * casts to. Several branches turn failures into fallback values such as an empty string, an empty
 * list or null rather than throwing.
 */
package app.lazy

import adid.GoogleAdProvider as AdProvider
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.view.View
import billing.china.repository.ProductRepositoryImpl
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import com.bugsnag.android.Bugsnag
import com.ixtenix.engine.gamewall.GameWallBindingImpl
import com.ixtenix.engine.gamewall.data.GameWallIconData
import com.ixtenix.felis.MainActivity
import com.ixtenix.felis.billing.china.repository.ChinaProductInfo
import com.ixtenix.felis.ui.webview.WebViewFragment
import app.util2.getPackageInfoCompat
import environment.EnvironmentInfo as AppInfo
import java.util.Calendar
import json.JsonTypes
import app.util2.Logger
import app.felis.StartComponents
import persistence.PersistenceDataControllerImpl

class MultiTaskSupplier(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val binding = target as GameWallBindingImpl
            // When getAdIcons returns null the let block is skipped and the branch returns null
            // instead of Unit; each icon's id fills both id slots, and a null image URL becomes an
            // empty string.
            binding.ads.gameWallGrid.getAdIcons()?.let { adIcons ->
                binding.engineMessenger.sendMessage(
                    "GameWallPlugin",
                    "OnGameWallIconAdsLoaded",
                    binding.parseAdIconData(
                        adIcons.map { GameWallIconData(it.id, it.imageUrl.orEmpty(), it.id) }
                    )
                )
                Unit
            }
        }
        // Looks up the WebView provider through reflection
        1 -> runCatching {
            // The branch returns the Result itself, not its value, so a failed reflection call
            // shows up as a failed Result.
            Class.forName("android.webkit.WebViewFactory")
                .getDeclaredMethod("getProvider")
                .apply { isAccessible = true }
                .invoke(null)
        }
        2 -> {
            Bugsnag.getClient().notify(target as Throwable, null)
            Unit
        }
        3 -> {
            val appInfo = target as AppInfo
            try {
                // A missing package and a null versionName both produce an empty string.
                appInfo.context.packageManager.getPackageInfoCompat(appInfo.getAppId()).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }
        4 -> StartComponents(target as MainActivity)
        5 -> {
            val adProvider = target as AdProvider
            runCatching {
                // checkNotNull throws if the lazy class is null, and onFailure logs that like any
                // other error; the branch then yields null instead of the Method.
                val implementationClass = checkNotNull(adProvider.classLazy.value)
                implementationClass.getMethod("isLimitAdTrackingEnabled")
            }.onFailure { error ->
                val message = "Can't load Google advertising id implementation: ${error.message}"
                if (Logger.enabled) {
                    Logger.fileLogger.log(message)
                }
            }.getOrNull()
        }
        6 -> (target as PersistenceDataControllerImpl).configFileStorage.load()
        7 -> {
            val repository = target as ProductRepositoryImpl
            val json = repository.context.assets.open("iap.cfg").bufferedReader().use { it.readText() }
            val type = JsonTypes.parameterizedType(List::class.java, ChinaProductInfo::class.java)
            // The asset is read in full and its reader closed by use; a null parse result is
            // replaced with an empty list.
            repository.jsonParser.fromJson(type, json) as List<*>? ?: emptyList<ChinaProductInfo>()
        }
        8 -> (target as SharedPreferencesDataProvider).context
            .getSharedPreferences("O7CompliancePrivateHiddenPreferences", Context.MODE_PRIVATE)
        9 -> {
            val fragment = target as WebViewFragment
            // The !! requires the fragment's binding to be non-null when this runs.
            fragment.binding!!.placeholder.visibility = View.INVISIBLE
            fragment.binding!!.errorView.visibility = View.GONE
            fragment.webView.visibility = View.VISIBLE
            Unit
        }
        else -> {
            val provider = target as dagger.Lazy<*>
            val dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            val preferences = provider.get() as SharedPreferences
            // Clears the wasted amount whenever the stored day of month changes
            if (dayOfMonth != preferences.getInt("PurchaseGuard.currentMonth", -1)) {
                preferences.edit()
                    .putInt("PurchaseGuard.currentMonth", dayOfMonth)
                    .putFloat("PurchaseGuard.wasted", 0.0f)
                    .apply()
            }
            preferences
        }
    }
}
