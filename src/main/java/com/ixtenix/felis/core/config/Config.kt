package com.ixtenix.felis.core.config

import androidx.lifecycle.h0_2
import androidx.lifecycle.i0_2
import configdata.ConfigState
import configdata.RefreshReason

public interface Config {
    /**
     * data defaults to null, so callers may refresh without giving a reason.
     */
    public fun refresh(data: RefreshReason? = null)

    public val state: h0_2<ConfigState>

    public suspend fun fetch(): Unit

    public suspend fun clear()

    public suspend fun checkPendingRefresh()

    public suspend fun load()

    public suspend fun save()

    public suspend fun reset()

    /**
     * Nullable, unlike getLastUpdate, which always returns a Long.
     */
    public suspend fun getVersion(): Int?

    public suspend fun getTimestamp(): Long?

    public suspend fun getLastUpdate(): Long

    public suspend fun getAds(): String?

    public suspend fun getAntiAddiction(): String?

    public suspend fun getAgeGroups(): List<String>?

    public fun observe(
        validator: ((Any?, Any?) -> Boolean)?,
    ): i0_2
}
