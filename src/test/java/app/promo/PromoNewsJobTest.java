package app.promo;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.ixtenix.felis.MainActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import start.StartRunner;

/** The engine opens the manual news; with no ad network and no news to show, it hears the dialog was cancelled. */
@RunWith(RobolectricTestRunner.class)
public class PromoNewsJobTest {

    @Test
    public void manualNewsWithNothingToShowIsCancelled() throws Exception {
        MainActivity main = StartRunner.startGame();
        main.getPromoNewsManager().openTalbeVio();
        String cancelled = "PromoNewsPlugin._NativeDialogCancelled()";
        for (int i = 0; i < 100 && !UnityPlayer.sentMessages.contains(cancelled); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(UnityPlayer.sentMessages.toString(), UnityPlayer.sentMessages.contains(cancelled));
    }
}
