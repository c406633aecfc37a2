package authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import ccpay.server.CcPayServer;

import com.garnorio.ccpay.dialog.PhoneCodeLoginDialog;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.UrlConfig;
import com.garnorio.ccpay.utils.shanyan.OneKeyLoginManager;
import com.ixtenix.engine.authentication.AuthenticationBinding;
import com.ixtenix.felis.MainActivity;
import com.ixtenix.felis.authentication.AuthenticationManager;
import com.unity3d.player.EngineKick;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import start.StartRunner;

/** Sign-in at start: the start flow opens the CCPay login, the player signs in by SMS code, the engine hears of it. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {
    private static final String PHONE = "13800138001";
    private static final String SIGNED_IN = "NativeInterface._OnSignInSuccess(";
    private final CcPayServer ccPayServer = new CcPayServer();

    @After
    public void tearDown() {
        ccPayServer.stop();
    }

    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    private static PhoneCodeLoginDialog phoneDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof PhoneCodeLoginDialog && d.isShowing()) {
                return (PhoneCodeLoginDialog) d;
            }
        }
        return null;
    }

    /** The game start up to the engine's loading end, then the CCPay login the start flow opens, by SMS code. */
    private MainActivity startAndSignIn() throws Exception {
        ccPayServer.start(0);
        UrlConfig.setServer(ccPayServer.getBaseUrl());
        MainActivity main = StartRunner.startGame();

        // After loading, the start flow asks for the sign-in the player has not done yet. One-key
        // login is unavailable (the vendor stand-in finds no carrier number), so the SMS login shows.
        assertTrue("login dialog: " + EngineKick.steps, waitFor(() -> phoneDialog() != null));
        assertTrue(OneKeyLoginManager.isInitSuccess(OneKeyLoginManager.getInstance()));
        assertFalse(OneKeyLoginManager.isPhoneInfoSuccess(OneKeyLoginManager.getInstance()));
        PhoneCodeLoginDialog dialog = phoneDialog();
        PhoneCodeLoginDialog.getPhoneInput(dialog).setText(PHONE);
        dialog.findViewById(R.id.lion_dlg_get_security).performClick();
        assertTrue("sms code sent", waitFor(() -> ccPayServer.lastSmsCode(PHONE) != null));
        PhoneCodeLoginDialog.getSecurityInput(dialog).setText(ccPayServer.lastSmsCode(PHONE));
        dialog.findViewById(R.id.lion_dlg_login_privacy_check).performClick();
        dialog.findViewById(R.id.lion_dlg_tv_goto_game).performClick();
        assertTrue(UnityPlayer.sentMessages.toString(), waitFor(() -> signInMessages() == 1));
        return main;
    }

    private static long signInMessages() {
        return UnityPlayer.sentMessages.stream().filter(m -> m.startsWith(SIGNED_IN)).count();
    }

    /**
     * One test for both jobs: the app's sign-in state lives for the process (as on a device), so
     * the engine's calls follow the start's sign-in.
     */
    @Test
    public void startSignInBySmsCodeThenEngineSignsOutAndIn() throws Exception {
        AuthenticationBinding binding = startAndSignIn().getAuthentication();
        String playerId = binding.getPlayerId();
        assertNotNull(playerId);
        assertTrue(UnityPlayer.sentMessages.contains(SIGNED_IN + playerId + ")"));
        // The start flow goes on: the engine's loading screen closes and the game resumes.
        assertTrue(EngineKick.steps.toString(), waitFor(() -> EngineKick.steps.contains("resume")));

        binding.signOut();
        assertNull(binding.getPlayerId());
        assertFalse(AuthenticationManager.requireAuthentication().isSignInEnabled());
        // The CCPay login signs the last player in again with the token it kept.
        binding.signIn();
        assertTrue(UnityPlayer.sentMessages.toString(), waitFor(() -> signInMessages() == 2));
        assertEquals(playerId, binding.getPlayerId());
    }
}
