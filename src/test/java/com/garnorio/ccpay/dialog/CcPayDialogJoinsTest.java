package com.garnorio.ccpay.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.garnorio.ccpay.app.CustomerServiceActivity;
import com.garnorio.ccpay.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Dialogs opened where the SDK's own pages need them. */
@RunWith(RobolectricTestRunner.class)
public class CcPayDialogJoinsTest {

    /** What the web view hands its chrome client when the page's file input is tapped. */
    private static class AnyFile extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[]{"*/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }

    /** A file upload in the customer service page without all-files access: the dialog asks, its sure opens the settings page. */
    @Test
    public void serviceUploadAsksForAllFilesAccess() {
        CustomerServiceActivity page = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        // A device with shared storage where the player has not given the app all-files access.
        ShadowEnvironment.addExternalDir("sdcard");
        Shadows.shadowOf(page.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.permissionToOp(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                page.getApplicationInfo().uid, page.getPackageName(), AppOpsManager.MODE_DEFAULT);
        ShadowLooper.idleMainLooper();
        WebView web = page.findViewById(com.garnorio.pay.sdk.help.R.id.lion_layout_webview);
        Shadows.shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> { }, new AnyFile());
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof StorageAccessDialog && dialog.isShowing());
        dialog.findViewById(R.id.dlg_sure).performClick();
        Intent settings = Shadows.shadowOf(page).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals(Uri.parse("package:" + page.getPackageName()), settings.getData());
    }
}
