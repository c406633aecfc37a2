package com.ixtenix.felis.core.config

import configdata.RefreshReason
import coreutil.RemoteConfigState

@Suppress("TooManyFunctions")
public interface RemoteConfigRepository {
    public val state: RemoteConfigState

    public suspend fun fetch()
    /**
     * Not suspending here, unlike clear in Config.
     */
    public fun clear()
    public fun refresh(data: RefreshReason? = null)
    /**
     * Suspends, while refresh above is a plain call.
     */
    public suspend fun checkPendingRefresh()
}
