package app.usersupport;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ixtenix.felis.MainActivity;
import com.ixtenix.talkingtomfriendsworld.cc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import start.StartRunner;

/** The engine says the support team has a message: the new-message dialog shows, and its confirm button opens the support page. */
@RunWith(RobolectricTestRunner.class)
public class UserSupportJobTest {

    @Test
    public void newMessageDialogOpensTheSupportPage() throws Exception {
        MainActivity main = StartRunner.startGame();
        NavBackStackEntry page = openSupportPage(main);
        String url = page.getArguments() == null ? null : page.getArguments().getString("url");
        assertTrue(String.valueOf(url), page.getDestination().getId() == R.id.felis_webpage
                && url.startsWith(System.getProperty("felis.serviceDiscovery.hosts") + "/support?"));
    }

    /** A message an earlier version of the app kept (under its old key) shows when the game opens. */
    @Test
    public void messageKeptFromAnEarlierRunShowsWhenTheGameOpens() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("shouldShowUserSupportPendingMessage", true).commit();
        StartRunner.startGame();
        // Other dialogs of the start may come up over it.
        boolean shown = false;
        for (int i = 0; i < 150 && !shown; i++) {
            idle();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                shown |= d.isShowing() && d.findViewById(R.id.fls_us_button_confirm) != null;
            }
        }
        assertTrue("no new-message dialog", shown);
    }

    /** A second message comes while the support page is open: one press of Escape closes only the page opened last. */
    @Test
    public void escapeClosesOnlyTheTopScreen() throws Exception {
        MainActivity main = StartRunner.startGame();
        NavBackStackEntry first = openSupportPage(main);
        NavBackStackEntry second = openSupportPage(main);
        assertTrue("no second page over the first", second != first);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ESCAPE));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ESCAPE));
        idle();
        NavBackStackEntry now = navController(main).getCurrentBackStackEntry();
        assertSame("went back to " + main.getResources().getResourceEntryName(now.getDestination().getId()), first, now);
    }

    /** The engine says the support team has a message and the player confirms its dialog: the page that opens. */
    private static NavBackStackEntry openSupportPage(MainActivity main) throws InterruptedException {
        NavBackStackEntry before = navController(main).getCurrentBackStackEntry();
        main.getUserSupportBinding().onNewMessage();
        for (int i = 0; i < 150 && !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.fls_us_button_confirm) != null); i++) idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no new-message dialog", dialog != null && dialog.isShowing() && dialog.findViewById(R.id.fls_us_button_confirm) != null);
        dialog.findViewById(R.id.fls_us_button_confirm).performClick();
        for (int i = 0; i < 150 && navController(main).getCurrentBackStackEntry() == before; i++) idle();
        return navController(main).getCurrentBackStackEntry();
    }

    private static NavController navController(MainActivity main) {
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.felis_navigation_host_fragment)).getNavController();
    }

    private static void idle() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }
}
