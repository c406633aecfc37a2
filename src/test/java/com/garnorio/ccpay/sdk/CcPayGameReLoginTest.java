package com.garnorio.ccpay.sdk;

import static com.garnorio.ccpay.sdk.CcPayLoginJobTest.phoneDialog;
import static com.garnorio.ccpay.sdk.CcPayLoginJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import ccpay.server.CcPayServer;

import com.garnorio.ccpay.app.user.UserCenterActivity;
import com.garnorio.ccpay.dialog.PhoneCodeLoginDialog;
import com.garnorio.ccpay.utils.UrlConfig;
import com.ixtenix.felis.MainActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import start.StartRunner;

/** The game's sign-in, then a session the server ends: the player logs in again in the login the SDK reopens. */
@RunWith(RobolectricTestRunner.class)
public class CcPayGameReLoginTest {
    private static final String PHONE = "13800138002";
    private final CcPayServer server = new CcPayServer();

    @After
    public void tearDown() {
        server.stop();
    }

    private void smsLogin() throws Exception {
        assertTrue("login dialog", waitFor(() -> phoneDialog() != null));
        PhoneCodeLoginDialog dialog = phoneDialog();
        PhoneCodeLoginDialog.getPhoneInput(dialog).setText(PHONE);
        dialog.findViewById(R.id.lion_dlg_get_security).performClick();
        assertTrue("sms code sent", waitFor(() -> server.lastSmsCode(PHONE) != null));
        PhoneCodeLoginDialog.getSecurityInput(dialog).setText(server.lastSmsCode(PHONE));
        dialog.findViewById(R.id.lion_dlg_login_privacy_check).performClick();
        dialog.findViewById(R.id.lion_dlg_tv_goto_game).performClick();
    }

    private static long signInMessages() {
        return UnityPlayer.sentMessages.stream().filter(m -> m.startsWith("NativeInterface._OnSignInSuccess(")).count();
    }

    @Test
    public void endedSessionLoginAgainKeepsTheGameSignedInOnce() throws Exception {
        server.start(0);
        UrlConfig.setServer(server.getBaseUrl());
        MainActivity main = StartRunner.startGame();
        smsLogin();
        assertTrue(UnityPlayer.sentMessages.toString(), waitFor(() -> signInMessages() == 1));

        // The player opens the user centre from the floating ball; its profile request meets the ended session.
        server.expireSessions();
        ViewGroup content = main.findViewById(android.R.id.content);
        int withBall = content.getChildCount();
        content.getChildAt(withBall - 1).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(UserCenterActivity.class, next).setup();
        assertTrue("logged out", waitFor(() -> !CCPaySdk.getInstance().isLogin()));

        // The reopened login hands its result to the game's sign-in, which was answered already.
        smsLogin();
        // The floating ball comes back just before the result goes to the game.
        assertTrue("logged in again", waitFor(() -> CCPaySdk.getInstance().isLogin() && content.getChildCount() == withBall));
        ShadowLooper.idleMainLooper();
        assertEquals(1, signInMessages());
    }
}
