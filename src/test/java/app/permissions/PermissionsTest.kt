package app.permissions

import android.content.Context
import android.os.Bundle
import com.ixtenix.felis.core.session.Session
import com.ixtenix.felis.permissions.Permission
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Permission request bookkeeping that decides when to explain and when to send to settings. */
@RunWith(RobolectricTestRunner::class)
class PermissionsTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("permissions", Context.MODE_PRIVATE)

    private fun repository() = PermissionRepository(NoSession, Lazy { prefs }, Dispatchers.Unconfined)

    /**
     * The count the increase writes is the one the getter reads (they once used different keys),
     * per permission and across repository instances; a reset clears it but keeps the grant.
     */
    @Test
    fun systemRequestCountIsReadBackAndResetKeepsGrant() = runBlocking {
        val repository = repository()
        assertEquals(0, repository.getSystemPermissionRequestCount(Permission.CAMERA))
        repository.incrementSystemPermissionRequestCount(Permission.CAMERA)
        repository.incrementSystemPermissionRequestCount(Permission.CAMERA)
        assertEquals(2, repository().getSystemPermissionRequestCount(Permission.CAMERA))
        assertEquals(0, repository.getSystemPermissionRequestCount(Permission.PHOTOS))

        assertFalse(repository.isSystemPermissionGranted(Permission.CAMERA))
        repository.setSystemPermissionGranted(Permission.CAMERA, true)
        repository.resetAllCounts(Permission.CAMERA)
        assertEquals(0, repository.getSystemPermissionRequestCount(Permission.CAMERA))
        assertTrue(repository().isSystemPermissionGranted(Permission.CAMERA))
    }

    /** The dialog's arguments survive the bundle; a missing one is an error, not a 0 resource. */
    @Test
    fun dialogArgumentsNeedEveryKey() {
        val args = PermissionDialogFragmentArgs(1, 2, 3, 4)
        assertEquals(args, PermissionDialogFragmentArgs.fromBundle(args.toBundle()))
        val partial = args.toBundle().apply { remove("positiveButtonId") }
        assertThrows(IllegalArgumentException::class.java) { PermissionDialogFragmentArgs.fromBundle(partial) }
        assertThrows(IllegalArgumentException::class.java) { PermissionDialogFragmentArgs.fromBundle(Bundle()) }
    }

    private object NoSession : Session {
        override fun start() {}
        override fun update() {}
        override fun getSessionStartTime() = 0L
        override fun currentScene(): Session.Scene? = null
        override fun setScene(scene: Session.Scene) {}
        override fun endScene() {}
        override fun onError() {}
        override fun addListener(listener: Session.Listener) {}
        override fun removeListener(listener: Session.Listener) {}
    }
}
