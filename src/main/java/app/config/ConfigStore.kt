package app.config

import model.RefreshReason

interface ConfigStore {
    var lastUpdate: Long
    var versionCode: Long
    var appCrashed: Boolean
    fun clear()
    val pendingRefreshReasons: List<RefreshReason>
    /**
     * Callers edit the passed list in place, and the result replaces the stored reasons.
     */
    fun updatePendingRefreshReasons(block: (MutableList<RefreshReason>) -> Unit)

    /** The reasons of the refreshes that have not succeeded yet. */
    fun getPendingRefreshes(): List<RefreshReason> = pendingRefreshReasons
}
