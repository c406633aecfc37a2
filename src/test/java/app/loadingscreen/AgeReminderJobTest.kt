package app.loadingscreen

import android.view.View
import com.ixtenix.talkingtomfriendsworld.cc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import start.settle

/** While the game loads, the age badge opens the age reminder screen, and its back button returns to the loading screen. */
@RunWith(RobolectricTestRunner::class)
class AgeReminderJobTest {

    @Test
    fun ageBadgeOpensTheReminderAndBackReturnsToTheLoadingScreen() {
        val main = StartRunner.startGame()
        val badge = main.findViewById<View>(R.id.imgAge)
        assertTrue("the loading screen does not show its age badge", badge.isShown)

        badge.performClick()
        val reminder = settle {
            ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.btnBack) != null }
        }
        assertNotNull("the age reminder screen did not open", reminder)
        val text = main.getString(R.string.fls_ls_age_reminder)
        val shown = ArrayList<View>()
        reminder!!.window!!.decorView.findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.count { it.isShown })

        reminder.findViewById<View>(R.id.btnBack).performClick()
        settle { if (reminder.isShowing) null else true }
        assertFalse("the age reminder screen is still shown", reminder.isShowing)
        assertTrue("the loading screen is not there again", badge.isShown)
    }
}
