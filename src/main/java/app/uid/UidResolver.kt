package app.uid

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Finds the app's UID: asks the [providers] in their order (stored file, other apps, a new one),
 * keeps the first UID one of them has and saves it to the file and the preferences. Later calls
 * return the same UID.
 */
public class UidResolver(
    private val providers: Array<UidProvider>,
    private val localFileUidProvider: LocalFileUidProvider,
    private val preferencesUidProvider: PreferencesUidProvider
) {
    private val mutex = Mutex()

    @Volatile
    private var uid: String? = null

    public suspend fun getUid(): String = uid ?: mutex.withLock { uid ?: resolve() }

    private suspend fun resolve(): String {
        var found: String? = null
        for (provider in providers) {
            found = provider.provideUid()
            if (found != null) break
        }
        val resolved = checkNotNull(found) { "no UID provider gave a UID" }
        localFileUidProvider.saveUid(resolved)
        preferencesUidProvider.saveUid(resolved)
        uid = resolved
        return resolved
    }
}
