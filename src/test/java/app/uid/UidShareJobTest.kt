package app.uid

import android.app.Activity
import android.content.Intent
import com.ixtenix.felis.core.info.uid.share.LocalUidFileProvider
import com.ixtenix.felis.core.info.uid.share.LocalUidFileProviderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import java.io.File

/** Another of the publisher's apps asks the UID file activity, as LegacyUidProvider does, and reads the file it hands out. */
@RunWith(RobolectricTestRunner::class)
class UidShareJobTest {

    @Test
    fun anotherAppReadsTheStoredUidThroughTheFileActivity() {
        val main = StartRunner.startGame()
        Robolectric.buildContentProvider(LocalUidFileProvider::class.java).create()
        val request = Intent().setClassName(main.packageName, LocalUidFileProviderActivity::class.java.name)

        val shared = shadowOf(Robolectric.buildActivity(LocalUidFileProviderActivity::class.java, request).setup().get())
        assertEquals(Activity.RESULT_OK, shared.resultCode)
        val uri = shared.resultIntent.data!!
        assertEquals("content", uri.scheme)
        assertEquals(main.getUid(), main.contentResolver.openInputStream(uri)!!.reader().readText())

        File(main.filesDir, ".uid").delete()
        val none = shadowOf(Robolectric.buildActivity(LocalUidFileProviderActivity::class.java, request).setup().get())
        assertEquals(Activity.RESULT_CANCELED, none.resultCode)
    }
}
