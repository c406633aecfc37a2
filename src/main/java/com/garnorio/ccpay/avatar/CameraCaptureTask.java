/*
 * Runs after camera permission is granted. It creates a picture file and passes its URI to the
 * system camera through EXTRA_OUTPUT. It then starts the capture for a result and closes the
 * avatar dialog.
 */
package com.garnorio.ccpay.avatar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.garnorio.ccpay.utils.ImageFileUtils;
import com.garnorio.ccpay.utils.PermissionManager;

import java.io.File;

class CameraCaptureTask implements Runnable {
    final CameraClickListener listener;

    public CameraCaptureTask(CameraClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.owner.mContext instanceof Activity) {
            Activity activity = (Activity) listener.owner.mContext;
            // 拍照
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 指定拍照后保存的路径
            File picture = ImageFileUtils.createPictureFile(activity, "lion_big_avatar");
            // When the context is not an Activity or the file does not exist after creation,
            // nothing happens and the dialog stays open.
            if (picture.exists()) {
                Uri uri = PermissionManager.getFileUri(listener.owner.mContext, picture);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // The capture result comes back to the activity with request code 1, and the
                // dialog is dismissed only after the launch.
                activity.startActivityForResult(intent, 1);
                listener.owner.dismiss();
            }
        }
    }
}
