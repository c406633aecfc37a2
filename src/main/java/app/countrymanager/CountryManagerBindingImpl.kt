/*
 * Forwards the engine's country-code override calls to CountryManager, each leaving a crash
 * breadcrumb first. Reads block the caller through runBlocking to return a plain value, while the
 * write is launched on activityScope and returns at once.
 */
package app.countrymanager

import app.crashlog.CrashReporter
import app.service2.CountryManager
import com.ixtenix.engine.countrymanager.CountryManagerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Handles country manager interactions between the main app and the engine.
 */
class CountryManagerBindingImpl(
    private val countryManager: CountryManager,
    private val activityScope: CoroutineScope,
) : CountryManagerBinding {

    override fun getUserCountryCodeOverride(): String? {
        CrashReporter.leaveBreadcrumb("CountryManagerBinding", "getUserCountryCodeOverride")
        return runBlocking { countryManager.getCountryCodeOverride() }
    }

    override fun mustShowCountryCodeOverride(): Boolean {
        CrashReporter.leaveBreadcrumb("CountryManagerBinding", "mustShowCountryCodeOverride")
        return runBlocking { countryManager.mustShowCountryCodeOverride() }
    }

    override fun setUserCountryCodeOverride(countryCode: String) {
        CrashReporter.leaveBreadcrumb("CountryManagerBinding", "setUserCountryCodeOverride")
        // Not awaited, so a read straight after this call may still see the old code, and the
        // write may not finish if activityScope is cancelled.
        activityScope.launch {
            countryManager.setCountryCodeOverride(countryCode)
        }
    }
}
