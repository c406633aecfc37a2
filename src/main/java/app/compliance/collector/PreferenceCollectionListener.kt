package app.compliance.collector

/** Told when the preference settings screen closed without starting a collector. */
interface PreferenceCollectionListener {
    fun onPreferenceSettingsClosed()
}
