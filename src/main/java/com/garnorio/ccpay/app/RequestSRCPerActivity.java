package com.garnorio.ccpay.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import com.garnorio.ccpay.utils.record.ScreenCaptureManager;
import com.garnorio.ccpay.utils.record.a.RecordLock;

/**
 * Invisible page that asks the user for screen capture. A grant is kept in ScreenCaptureManager;
 * either answer releases one pending RecordLock request and reaches its callback.
 */
public class RequestSRCPerActivity extends Activity {

    private static final int REQUEST_CODE_CAPTURE = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager == null) {
            onCaptureResult(null);
            return;
        }
        try {
            startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE_CAPTURE);
        } catch (Exception e) {
            e.printStackTrace();
            onCaptureResult(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAPTURE) {
            onCaptureResult(resultCode == RESULT_OK ? data : null);
        }
    }

    private void onCaptureResult(Intent data) {
        if (RecordLock.tryUnlock()) {
            if (data != null) {
                ScreenCaptureManager.getInstance().setProjectionIntent(data);
                RecordLock.notifyPermissionGranted();
            } else {
                RecordLock.notifyPermissionDenied();
            }
        }
        finish();
    }
}
