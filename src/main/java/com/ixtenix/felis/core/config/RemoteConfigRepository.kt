package com.ixtenix.felis.core.config

import androidx.lifecycle.LiveData
import model.ConfigData
import model.ConfigState
import model.RefreshReason

@Suppress("TooManyFunctions")
public interface RemoteConfigRepository {
    public val state: LiveData<ConfigState>

    /** The current config, read from storage if needed; null while there is none. */
    public suspend fun getConfig(): ConfigData?

    /** The current config as the raw JSON it was stored as. */
    public suspend fun getRawData(): String?

    public suspend fun fetch()
    /**
     * Not suspending here, unlike the getters.
     */
    public fun clear()
    public fun refresh(data: RefreshReason? = null)
    /**
     * Suspends, while refresh above is a plain call.
     */
    public suspend fun checkPendingRefresh()

    /** Reads the stored config and starts a refresh when it is missing or pending. */
    public fun initialize()
}
