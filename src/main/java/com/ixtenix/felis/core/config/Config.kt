package com.ixtenix.felis.core.config

import androidx.lifecycle.LiveData
import com.ixtenix.felis.core.config.domain.Ads
import com.ixtenix.felis.core.config.domain.AgeGroupType
import com.ixtenix.felis.core.config.domain.AntiAddiction
import com.ixtenix.felis.core.config.domain.GameWallConfig
import core.FelisCore
import model.ConfigData
import model.ConfigState
import model.RefreshReason

public interface Config {
    public fun refresh(reason: RefreshReason)

    public val state: LiveData<ConfigState>

    /** The last downloaded config as raw JSON, or null if there is none. */
    public suspend fun fetch(): String?

    public suspend fun load(): Map<String, Any?>?

    /**
     * Nullable, like every getter here: null while no config is loaded.
     */
    public suspend fun getVersion(): Int?

    public suspend fun getTimeStamp(): Long?

    public suspend fun getLastUpdate(): Long?

    public suspend fun getAds(): Ads?

    public suspend fun getAntiAddiction(): AntiAddiction?

    public suspend fun getAgeGroups(): List<AgeGroupType>?

    public suspend fun getUserSupport(): Map<String, Any?>?

    public suspend fun getVideoGallery(): Map<String, Any?>?

    public suspend fun getGeneral(): Map<String, Any?>?

    public suspend fun getUser(): ConfigData.User?

    /**
     * A LiveData of [transform] applied to the current config, posted again on every state change.
     */
    public fun <T> observe(transform: suspend (ConfigData?) -> T): LiveData<T>

    public suspend fun getTimestamp(): Long? = getTimeStamp()

    public suspend fun getServerTime(): Long? = getConfigData()?.serverTime

    public suspend fun getExternalApps(): List<String>? = getConfigData()?.externalApps

    /** The config's "gameWall" section; null while no config is loaded or it has none. */
    public suspend fun getGameWallConfig(): GameWallConfig? =
        fetch()?.let { FelisCore.component.getJsonParser().fromJson(GameWallConfig.Section::class.java, it) }?.gameWall

    /** The config's state, for the observers started with the process. */
    public fun configData(): LiveData<ConfigState> = state

    public fun <T> asLiveData(transform: suspend (ConfigData?) -> T): LiveData<T> = observe(transform)

    /** The current config; null while none is loaded. */
    public suspend fun getConfigData(): ConfigData?
}
