package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.ixtenix.felis.MainActivity;
import com.ixtenix.talkingtomfriendsworld.cc.R;
import com.unity3d.player.EngineKick;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import app.splash.SplashActivity;

/** The game start: process start, splash, main screen with the engine stand-in and its first messages. */
@RunWith(RobolectricTestRunner.class)
public class GameStartJobTest {

    @Test
    public void splashOpensMainScreenAndTheEngineGetsItsFirstMessages() throws Exception {
        StartRunner.startServers();
        StartRunner.processStart();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            next = Shadows.shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened no activity", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        String collected = "NativeInterface._OnUserCompliancePreferencesCollected()";
        for (int i = 0; i < 200 && !UnityPlayer.sentMessages.contains(collected); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull(main.findViewById(R.id.felis_main_view));
        assertTrue(EngineKick.steps.toString(), EngineKick.steps.contains("readyToReceiveMessages"));
        assertTrue(UnityPlayer.sentMessages.toString(), UnityPlayer.sentMessages.contains(collected));
    }
}
