package advertising

import compliance.model.ConsentValue

/**
 * A listener of the compliance core. onShown: a preference collection is ready to be shown;
 * onResult: a collection (or the settings screen) finished; onDismissed: the state was reset.
 */
interface PreferenceChangeListener {
    fun onDismissed()
    fun onShown()
    fun onResult()
    fun onPreferencesChanged(changedPreferences: List<ConsentValue>)

    fun onCollectionReady() = onShown()

    fun onCollectionFinished() = onResult()
}
