package com.ixtenix.compliance.api.settings

import com.ixtenix.compliance.api.checks.ChangedPreference

/**
 * onShown: a preference collection is ready to be shown; onResult: collection (or the settings
 * screen) finished; onDismissed: compliance was reset; onPreferencesChanged: these values changed.
 */
interface ComplianceListener {
    fun onDismissed()
    fun onShown()
    fun onResult()
    fun onPreferencesChanged(changedPreferences: List<ChangedPreference>)
}
