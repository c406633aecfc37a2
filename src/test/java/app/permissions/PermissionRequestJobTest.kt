package app.permissions

import android.Manifest
import android.content.pm.PackageManager
import app.permissions.binding.PermissionsBindingImpl
import com.ixtenix.felis.MainActivity
import com.unity3d.player.UnityPlayer
import core.CoreComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import start.settle

/** The engine asks for a permission; the system dialog answers and the engine gets the result. */
@RunWith(RobolectricTestRunner::class)
class PermissionRequestJobTest {

    @Test
    fun engineRequestShowsTheSystemDialogAndGetsTheGrant() {
        CoreComponent.instance = null
        StartRunner.processStart()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        UnityPlayer.sentMessages.clear()

        (main.getPermissions() as PermissionsBindingImpl).requestPermission("photos", true, false, false, 3)
        val dialog = settle { shadowOf(main).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), dialog!!.requestedPermissions.toList())

        shadowOf(main.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        main.onRequestPermissionsResult(dialog.requestCode, dialog.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        settle { UnityPlayer.sentMessages.firstOrNull { it.contains("_OnPermissionRequestResult") } }
        assertTrue(UnityPlayer.sentMessages.toString(),
            UnityPlayer.sentMessages.contains("NativeInterface._OnPermissionRequestResult({\"photos\":0})"))
    }
}
