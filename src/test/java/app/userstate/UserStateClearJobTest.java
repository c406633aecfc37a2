package app.userstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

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

/** The engine asks to clear the user's state and the player confirms in the dialog. */
@RunWith(RobolectricTestRunner.class)
public class UserStateClearJobTest {

    @Test
    public void confirmedClearDeletesTheUsersData() throws Exception {
        MainActivity main = StartRunner.startGame();
        main.getUserStateBinding().clearUserData();
        confirm();
        ActivityManager activityManager = main.getSystemService(ActivityManager.class);
        for (int i = 0; i < 150 && !Shadows.shadowOf(activityManager).isApplicationUserDataCleared(); i++) idle();
        assertTrue(Shadows.shadowOf(activityManager).isApplicationUserDataCleared());
    }

    /** The server does not delete the data: the player is told, and the app keeps its data. */
    @Test
    public void failedClearTellsThePlayerAndKeepsTheData() throws Exception {
        MainActivity main = StartRunner.startGame();
        StartRunner.configServer().setStatus(500);
        try {
            main.getUserStateBinding().clearUserData();
            confirm();
            String failed = main.getString(R.string.fls_user_state_clean_data_fail_title);
            for (int i = 0; i < 150 && !failed.equals(titleOf(ShadowDialog.getLatestDialog())); i++) idle();
            assertEquals(failed, titleOf(ShadowDialog.getLatestDialog()));
            assertFalse(Shadows.shadowOf(main.getSystemService(ActivityManager.class)).isApplicationUserDataCleared());
        } finally {
            StartRunner.configServer().setStatus(200);
        }
    }

    /** Presses the confirm dialog's positive button once it shows. */
    private static void confirm() throws InterruptedException {
        String title = RuntimeEnvironment.getApplication().getString(R.string.fls_user_state_clean_data_first_title);
        for (int i = 0; i < 150 && !title.equals(titleOf(ShadowDialog.getLatestDialog())); i++) idle();
        assertEquals(title, titleOf(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
    }

    private static String titleOf(Dialog dialog) {
        TextView title = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tv_title);
        return title == null ? null : title.getText().toString();
    }

    private static void idle() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }
}
