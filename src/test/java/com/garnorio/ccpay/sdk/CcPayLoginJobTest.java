package com.garnorio.ccpay.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import ccpay.server.CcPayServer;

import com.garnorio.ccpay.dialog.PhoneCodeLoginDialog;
import com.garnorio.ccpay.utils.UrlConfig;
import com.garnorio.ccsdk.SdkLoginListener;
import com.garnorio.ccsdk.SdkUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The login job as the game runs it: init, login, phone + SMS code dialog, answer from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CcPayLoginJobTest {
    private static final String PHONE = "13800138000";
    private CcPayServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs what is due and moves the paused main looper's clock on, so delayed posts
            // (the login progress dialog starts its request 3 s later) run too.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        return done.getAsBoolean();
    }

    static PhoneCodeLoginDialog phoneDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof PhoneCodeLoginDialog && d.isShowing()) {
                return (PhoneCodeLoginDialog) d;
            }
        }
        return null;
    }

    @Test
    public void phoneAndSmsCodeLoginReachesGameListener() throws Exception {
        server = new CcPayServer();
        server.start(0);
        FragmentActivity activity = startSdk(server);
        SdkUser user = smsLogin(server, activity);
        assertEquals("cc" + PHONE, user.account);
        assertEquals(PHONE, user.phone);
        assertTrue(user.token != null && !user.token.isEmpty());
    }

    /** The game's start of the SDK (application, then its activity) against the given stand-in server. */
    public static FragmentActivity startSdk(CcPayServer server) throws Exception {
        // One process per test run here: the SDK's singletons start afresh for each test's application.
        java.lang.reflect.Field instance = CCPaySdk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        com.garnorio.ccpay.dialog.LoginDialogManager.getInstance().onDestroy();
        com.garnorio.ccpay.utils.dialogqueue.DialogQueue.getInstance().clear();
        UrlConfig.setServer(server.getBaseUrl());

        Application app = RuntimeEnvironment.getApplication();
        CCPaySdk sdk = CCPaySdk.getInstance();
        sdk.attachBaseContext(app, app);
        sdk.onCreate(app);
        sdk.initAfterPrivacyAgree(app);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        sdk.init(activity);
        sdk.onCreate(activity);
        return activity;
    }

    /** The game's login call, answered by the user in the phone + SMS code dialog. */
    public static SdkUser smsLogin(CcPayServer server, FragmentActivity activity) throws Exception {
        AtomicReference<SdkUser> success = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        CCPaySdk.getInstance().login(activity, false, new SdkLoginListener() {
            @Override
            public void onLoginSuccess(SdkUser user) {
                success.set(user);
            }

            @Override
            public void onLoginFail(String msg) {
                failure.set("fail: " + msg);
            }

            @Override
            public void onLoginCancel() {
                failure.set("cancel");
            }
        });

        assertTrue("phone login dialog shown", waitFor(() -> phoneDialog() != null));
        PhoneCodeLoginDialog dialog = phoneDialog();
        EditText phoneInput = PhoneCodeLoginDialog.getPhoneInput(dialog);
        phoneInput.setText(PHONE);
        dialog.findViewById(R.id.lion_dlg_get_security).performClick();
        assertTrue("sms code sent", waitFor(() -> server.lastSmsCode(PHONE) != null));

        PhoneCodeLoginDialog.getSecurityInput(dialog).setText(server.lastSmsCode(PHONE));
        dialog.findViewById(R.id.lion_dlg_login_privacy_check).performClick();
        dialog.findViewById(R.id.lion_dlg_tv_goto_game).performClick();

        assertTrue("login finished: " + failure.get(),
                waitFor(() -> success.get() != null || failure.get() != null));
        assertNull(failure.get());
        assertNotNull(success.get());
        return success.get();
    }
}
