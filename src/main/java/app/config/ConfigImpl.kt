/*
 * Serves remote configuration by delegating to a RemoteConfigRepository: each suspend getter
 * awaits getConfig() and returns one field of it, or null when no config is available. observe
 * turns the repository's state stream into LiveData that gets a transformed config once on
 * creation and again on each later state change, with every computation launched in the shared
 * scope.
 */
package app.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.ixtenix.felis.core.config.Config
import com.ixtenix.felis.core.config.RemoteConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.ConfigData
import model.ConfigState
import model.RefreshReason

class ConfigImpl(
    private val repository: RemoteConfigRepository,
    private val scope: CoroutineScope
) : Config {
    override fun refresh(reason: RefreshReason) = repository.refresh(reason)
    override suspend fun fetch() = repository.getRawData()
    override val state: LiveData<ConfigState> get() = repository.state
    /**
     * The safe call makes this and the other field getters return null instead of throwing when
     * the repository has no config.
     */
    override suspend fun getTimeStamp() = repository.getConfig()?.timeStamp
    override suspend fun getAds() = repository.getConfig()?.ads
    override suspend fun getAgeGroups() = repository.getConfig()?.ageGroups
    override suspend fun getAntiAddiction() = repository.getConfig()?.antiAddiction
    override suspend fun getVersion() = repository.getConfig()?.version
    override suspend fun getUserSupport() = repository.getConfig()?.userSupport
    override suspend fun getLastUpdate() = repository.getConfig()?.lastUpdate
    override fun <T> observe(transform: suspend (ConfigData?) -> T): MediatorLiveData<T> =
        MediatorLiveData<T>().apply {
            // state changes are ignored until the initial value has been posted
            var mIsNew = true
            // Each state emission re-reads the config through getConfig rather than using the
            // emitted ConfigState value.
            addSource(repository.state) {
                if (!mIsNew) {
                    scope.launch {
                        postValue(transform(repository.getConfig()))
                    }
                }
            }
            scope.launch {
                postValue(transform(repository.getConfig()))
                // The flag is cleared only after the initial transform has run and been posted, so
                // a state emission that arrives while it runs is dropped and does not post a
                // second value.
                mIsNew = false
            }
        }

    override suspend fun getVideoGallery() = repository.getConfig()?.videoGallery

    override suspend fun getGeneral() = repository.getConfig()?.general

    override suspend fun load() = repository.getConfig()?.load

    override suspend fun getUser() = repository.getConfig()?.user

    override suspend fun getConfigData() = repository.getConfig()

}
