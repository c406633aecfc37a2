package com.garnorio.ccpay.sdk;

import static com.garnorio.ccpay.sdk.CcPayLoginJobTest.phoneDialog;
import static com.garnorio.ccpay.sdk.CcPayLoginJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ccpay.server.CcPayServer;

import com.garnorio.ccpay.app.OrderInfoBaseActivity;
import com.garnorio.ccpay.app.bindphone.BindPhoneQrCodeActivity;
import com.garnorio.ccpay.app.user.UserCenterActivity;
import com.garnorio.ccpay.bean.PlayUserInfo;
import com.garnorio.ccpay.dialog.ExitAppDialog;
import com.garnorio.ccpay.dialog.UserAuthDialog;
import com.garnorio.ccpay.utils.shanyan.ShanyanHelper;
import com.garnorio.ccsdk.SdkPayListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

/** What a logged-in player does with the SDK: real-name before pay, switch account, forced logout, user centre, exit. */
@RunWith(RobolectricTestRunner.class)
public class CcPayAccountJobsTest {
    private CcPayServer server;
    private FragmentActivity activity;

    @Before
    public void logIn() throws Exception {
        server = new CcPayServer();
        server.start(0);
        activity = CcPayLoginJobTest.startSdk(server);
        CcPayLoginJobTest.smsLogin(server, activity);
        // The real-name state the login asked for.
        assertTrue(waitFor(() -> CCPaySdk.getInstance().getEntityAuthBean().showUserAuth()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        return null;
    }

    private UserAuthDialog payNeedingRealName() throws Exception {
        PlayUserInfo user = new PlayUserInfo();
        user.setServerID(1);
        CCPaySdk.getInstance().pay4OLGame(activity, "order-1", "", "gems_100", "6.00", "100 gems", user,
                (SdkPayListener) null);
        assertTrue("real-name dialog shown", waitFor(() -> shown(UserAuthDialog.class) != null));
        return shown(UserAuthDialog.class);
    }

    @Test
    public void realNameVerifiedThenThePayPageOpens() throws Exception {
        UserAuthDialog dialog = payNeedingRealName();
        ViewGroup form = UserAuthDialog.getInlandContentLayout(dialog);
        EditText[] inputs = new EditText[2];
        for (int i = 0, n = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof EditText) {
                inputs[n++] = (EditText) form.getChildAt(i);
            }
        }
        inputs[0].setText("张三");
        inputs[1].setText("110101199001011234");
        ((View) form.getParent()).findViewById(R.id.lion_layout_user_anti_addict_system_content_submit).performClick();

        assertTrue("pay page opened", waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
        Intent pay = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderInfoBaseActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("6.00", pay.getStringExtra("money"));
        assertFalse(dialog.isShowing());
        assertTrue(CCPaySdk.getInstance().getEntityAuthBean().hasAuth());
    }

    @Test
    public void switchAccountFromRealNameOpensLoginAgain() throws Exception {
        UserAuthDialog dialog = payNeedingRealName();
        View form = UserAuthDialog.getInlandContentLayout(dialog);
        ((View) form.getParent()).findViewById(R.id.lion_layout_user_anti_addict_system_content_switch_account).performClick();

        assertFalse(CCPaySdk.getInstance().isLogin());
        assertTrue("login dialog again", waitFor(() -> phoneDialog() != null));
        assertNull(Shadows.shadowOf(activity).peekNextStartedActivity());
    }

    /** The player taps the floating ball: the user centre opens and shows the account. */
    private UserCenterActivity openUserCenter() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("user centre opened", next);
        assertEquals(UserCenterActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(UserCenterActivity.class, next).setup().get();
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void floatingBallOpensUserCenterWithTheAccount() throws Exception {
        UserCenterActivity center = openUserCenter();
        String name = CCPaySdk.getInstance().getUserName();
        assertTrue(name, waitFor(() -> showsText(center.getWindow().getDecorView(), name)));
    }

    @Test
    public void endedSessionClosesUserCenterAndOpensLogin() throws Exception {
        server.expireSessions();
        UserCenterActivity center = openUserCenter();
        // The page's profile request meets the ended session (1010).
        assertTrue("logged out", waitFor(() -> !CCPaySdk.getInstance().isLogin()));
        assertTrue(center.isFinishing());
        assertTrue("login dialog again", waitFor(() -> phoneDialog() != null));
    }

    @Test
    public void exitConfirmedEndsSessionAndRunsGameExit() throws Exception {
        AtomicBoolean exited = new AtomicBoolean();
        CCPaySdk.getInstance().exitApp(activity, true, () -> exited.set(true));
        assertTrue("exit dialog shown", waitFor(() -> shown(ExitAppDialog.class) != null));
        assertFalse(exited.get());

        shown(ExitAppDialog.class).findViewById(R.id.lion_dlg_sure).performClick();
        assertTrue(exited.get());
        assertFalse(CCPaySdk.getInstance().isLogin());
    }

    /** The bind-phone page: a new phone and its SMS code bind it, and the account carries it. */
    @Test
    public void bindPhoneByCodeUpdatesTheAccount() throws Exception {
        String phone = "13900139000";
        ShanyanHelper.bindPhoneByCode(activity);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BindPhoneQrCodeActivity.class.getName(), next.getComponent().getClassName());
        BindPhoneQrCodeActivity page = Robolectric.buildActivity(BindPhoneQrCodeActivity.class, next).setup().get();
        ((EditText) page.findViewById(R.id.fragment_bind_phone_qr_code_input_phone)).setText(phone);
        page.findViewById(R.id.fragment_bind_phone_qr_code_input_get_security_code).performClick();
        assertTrue("sms code sent", waitFor(() -> server.lastSmsCode(phone) != null));
        ((EditText) page.findViewById(R.id.fragment_bind_phone_qr_code_input_security_code)).setText(server.lastSmsCode(phone));
        page.findViewById(R.id.fragment_bind_phone_qr_code_bind_btn).performClick();

        assertTrue("phone bound", waitFor(() -> phone.equals(SDK.getInstance().getPhone())));
        assertTrue(page.isFinishing());
    }
}
