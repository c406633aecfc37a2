package com.garnorio.ccpay.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garnorio.ccpay.bean.AccountBean;
import com.garnorio.ccpay.bean.CheckInfoBean;
import com.garnorio.ccpay.sdk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The CCPay dialogs that are in: shown the SDK's way (posted), buttons wired to their callers. */
@RunWith(RobolectricTestRunner.class)
public class CcPayDialogsTest {
    private Activity activity;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** BaseDialog.show() only posts; the window is up once the main looper has run. */
    private static <T extends Dialog> T shown(T dialog) {
        dialog.show();
        assertFalse(dialog.isShowing());
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cancelAccountConfirmRunsCallerThenCloses() {
        AccountBean account = new AccountBean();
        account.userName = "cc_user";
        CancelAccountDialog dialog = new CancelAccountDialog(activity, account);
        dialog.setOnSureClick(v -> calls.add("sure"));
        shown(dialog);
        assertEquals("是否注销账号cc_user",
                ((TextView) dialog.findViewById(R.id.lion_dlg_apply_delete_account)).getText().toString());
        // The code wires the confirming listener to lion_dlg_close.
        click(dialog, R.id.lion_dlg_close);
        assertEquals(Arrays.asList("sure"), calls);
        assertFalse(dialog.isShowing());

        CancelAccountDialog other = shown(new CancelAccountDialog(activity, account));
        other.setOnSureClick(v -> calls.add("sure again"));
        click(other, R.id.lion_dlg_sure);
        assertFalse(other.isShowing());
        assertEquals(1, calls.size());
    }

    /** Enough balance (equal counts) confirms and leaves closing to the payer; too little closes. */
    @Test
    public void checkBalanceConfirmsOnlyWhenBalanceCoversPrice() {
        int button = com.garnorio.pay.sdk.user.R.id.lion_dlg_ccpay_check_btn;
        CheckInfoBean enough = new CheckInfoBean();
        enough.balance = 10;
        enough.price = 10;
        CheckBalanceDialog dialog = shown(new CheckBalanceDialog(activity, enough, () -> calls.add("confirm")));
        assertEquals(activity.getString(com.garnorio.pay.sdk.user.R.string.lion_dlg_ccpay_check_notice_4),
                ((TextView) dialog.findViewById(button)).getText().toString());
        click(dialog, button);
        assertEquals(Arrays.asList("confirm"), calls);
        assertTrue(dialog.isShowing());

        CheckInfoBean tooLittle = new CheckInfoBean();
        tooLittle.balance = 9.99;
        tooLittle.price = 10;
        CheckBalanceDialog poor = shown(new CheckBalanceDialog(activity, tooLittle, () -> calls.add("confirm")));
        assertEquals(activity.getString(com.garnorio.pay.sdk.user.R.string.lion_dlg_ccpay_check_notice_5),
                ((TextView) poor.findViewById(button)).getText().toString());
        click(poor, button);
        assertFalse(poor.isShowing());
        assertEquals(1, calls.size());
    }

    @Test
    public void listDialogReportsPickedTextAndCloses() {
        ListDialog dialog = shown(new ListDialog(activity, Arrays.asList("alipay", "wechat"), calls::add));
        ListView list = dialog.findViewById(R.id.lion_dlg_list_lv);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("wechat"), calls);
        assertFalse(dialog.isShowing());
    }

    /** A caller's sure listener replaces the default close; close without a listener just closes. */
    @Test
    public void noticeDialogButtons() {
        NoticeDialog dialog = new NoticeDialog(activity).setTitle("title").setContent("body")
                .setSureText("ok").setSureListener(v -> calls.add("sure"));
        shown(dialog);
        assertEquals("body", ((TextView) dialog.findViewById(R.id.lion_dlg_notice_content)).getText().toString());
        assertEquals("ok", ((TextView) dialog.findViewById(R.id.lion_dlg_sure)).getText().toString());
        click(dialog, R.id.lion_dlg_sure);
        assertEquals(Arrays.asList("sure"), calls);
        assertTrue(dialog.isShowing());
        click(dialog, R.id.lion_dlg_close);
        assertFalse(dialog.isShowing());
        assertEquals(1, calls.size());
    }
}
