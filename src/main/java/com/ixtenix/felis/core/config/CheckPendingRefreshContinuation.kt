package com.ixtenix.felis.core.config

import kotlinx.coroutines.CoroutineScope

// Block run by RemoteConfigRepositoryImpl.checkPendingRefresh: refreshes while refreshes are still pending.
internal fun RemoteConfigRepositoryImpl.checkPendingRefreshBlock(): suspend CoroutineScope.() -> Unit = {
    pendingRefreshStore.getPendingRefreshes().let {
        // With no pending refreshes, nothing is started.
        if (it.isNotEmpty()) {
            // Called with the default null reason.
            refresh()
        }
    }
}
