package com.garnorio.ccpay.sdk;

import static com.garnorio.ccpay.sdk.CcPayLoginJobTest.phoneDialog;
import static com.garnorio.ccpay.sdk.CcPayLoginJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ccpay.server.CcPayServer;

import com.garnorio.ccpay.app.CCPayUserInformationActivity;
import com.garnorio.ccpay.app.OrderInfoBaseActivity;
import com.garnorio.ccpay.app.bindphone.BindPhoneQrCodeActivity;
import com.garnorio.ccpay.app.user.UserCenterActivity;
import com.garnorio.ccpay.bean.AccountBean;
import com.garnorio.ccpay.bean.PlayUserInfo;
import com.garnorio.ccpay.dialog.CancelAccountDialog;
import com.garnorio.ccpay.dialog.ExitAppDialog;
import com.garnorio.ccpay.dialog.UserAuthDialog;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.request.ConfigLoadRequest;
import com.garnorio.ccpay.utils.shanyan.ShanyanHelper;
import com.garnorio.ccpay.view.item.UserInfoView;
import com.garnorio.ccsdk.SdkPayListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** What a logged-in player does with the SDK: real-name before pay, switch account, forced logout, user centre, account cancellation, exit. */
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

    private static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /** The account page, opened from the user centre's account row. */
    private CCPayUserInformationActivity openAccountPage() throws Exception {
        UserCenterActivity center = openUserCenter();
        UserInfoView row = center.findViewById(R.id.lion_activity_user_center_info);
        assertTrue("account loaded", waitFor(() -> UserInfoView.getUserBean(row) != null));
        row.performClick();
        Intent next = Shadows.shadowOf(center).getNextStartedActivity();
        assertEquals(CCPayUserInformationActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CCPayUserInformationActivity.class, next).setup().get();
    }

    /** "Apply to delete the account", past the notice: the application form, its inputs reason, phone, order digits. */
    private AlertDialog cancellationForm(CCPayUserInformationActivity page, List<EditText> inputs) throws Exception {
        page.findViewById(R.id.lion_activity_ccpay_user_info_apply_delete).performClick();
        assertTrue("notice shown", waitFor(() -> shown(CancelAccountDialog.class) != null));
        // The notice's confirm is its lion_dlg_close view.
        shown(CancelAccountDialog.class).findViewById(R.id.lion_dlg_close).performClick();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        views(form.getWindow().getDecorView(), EditText.class, inputs);
        return form;
    }

    /** The whole form with a picture from the gallery: the picture is uploaded and the server gets every field. */
    @Test
    public void cancellationApplicationCarriesOrderDigitsAndPicture() throws Exception {
        CCPayUserInformationActivity page = openAccountPage();
        AccountBean account = CCPayUserInformationActivity.getUserInfoBean(page);
        List<EditText> inputs = new ArrayList<>();
        AlertDialog form = cancellationForm(page, inputs);
        inputs.get(0).setText("不再玩了");
        inputs.get(1).setText("13700137000");
        inputs.get(2).setText("123");
        for (TextView text : views(form.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if ("从相册选择账号图片".contentEquals(text.getText())) {
                text.performClick();
            }
        }
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        File picture = new File(page.getCacheDir(), "account.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue("application received", waitFor(() -> !server.deleteApplications().isEmpty()));
        JSONObject application = server.deleteApplications().get(0);
        assertEquals("不再玩了", application.getString("deleteReason"));
        assertEquals("13700137000", application.getString("contactPhone"));
        assertEquals("123", application.getString("lastThreeOrder"));
        assertEquals(account.phone, application.getString("bindPhone"));
        assertEquals(account.ct, application.getString("registerWay"));
        // The picture went up first; the application names the key it was stored under.
        assertFalse(application.getString("accountImage").isEmpty());
        assertEquals(Collections.singletonList(application.getString("accountImage")), server.uploads());
        assertTrue("logged out", waitFor(() -> !CCPaySdk.getInstance().isLogin()));
    }

    @Test
    public void cancellationWithoutOrderDigitsIsNotSent() throws Exception {
        CCPayUserInformationActivity page = openAccountPage();
        List<EditText> inputs = new ArrayList<>();
        AlertDialog form = cancellationForm(page, inputs);
        inputs.get(0).setText("不再玩了");
        inputs.get(1).setText("13700137000");
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("请填写注销原因、联系电话和充值订单号后三位", ShadowToast.getTextOfLatestToast());
        // The form stays open with what the player entered, for the missing digits.
        assertTrue("form still shown", form.isShowing());
        assertEquals("不再玩了", inputs.get(0).getText().toString());
        assertTrue(server.deleteApplications().isEmpty());
        assertTrue(CCPaySdk.getInstance().isLogin());
    }

    /** A failed config load leaves what the start's load stored. */
    @Test
    public void failedConfigLoadKeepsTheLoadedSettings() throws Exception {
        // The start's load stored the stand-in's settings.
        assertTrue("config loaded", waitFor(() -> "ccpay".equals(ConfigLoadRequest.getGzhKey(activity))));
        Object result = new ConfigLoadRequest(activity, null).parseResult(new JSONObject().put("v3.config.load",
                new JSONObject().put("isSuccess", false).put("code", 500).put("msg", "busy")));

        assertEquals(300, ConfigLoadRequest.getHeartbeatDuration(activity));
        assertEquals("10000", ConfigLoadRequest.getQQ(activity));
        assertEquals("ccpay", ConfigLoadRequest.getGzhKey(activity));
        assertNotEquals(200, ((MutablePair<?, ?>) result).first);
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
