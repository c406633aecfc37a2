package app.compliance.collector

/** Told when a preference collection is over, whatever its outcome. */
interface PreferenceCollectorCallback {
    fun onPreferencesCollected()
}
