package app.config

import app.di2.MoshiProvider
import dagger.Lazy
import model.RefreshReason
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.JsonParserImpl

/** The remote config's own store: refreshes that have not gone through yet survive a restart. */
@RunWith(RobolectricTestRunner::class)
class SharedConfigStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parser = JsonParserImpl(Lazy { MoshiProvider().get() })

    @Test
    fun pendingRefreshReasonsPersistInOrderUntilCleared() {
        val store: ConfigStore = SharedConfigStore(context, parser)
        assertEquals(emptyList<RefreshReason>(), store.pendingRefreshReasons)
        store.updatePendingRefreshReasons { it += RefreshReason.IapVerify; it += RefreshReason.UserStateRestored }
        store.updatePendingRefreshReasons { it -= RefreshReason.IapVerify; it += RefreshReason.ForceRefresh }

        val restarted = SharedConfigStore(context, parser)
        assertEquals(listOf(RefreshReason.UserStateRestored, RefreshReason.ForceRefresh), restarted.getPendingRefreshes())
        restarted.clear()
        assertEquals(emptyList<RefreshReason>(), store.pendingRefreshReasons)
    }
}
