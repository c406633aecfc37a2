/*
 * Handles the camera row. On an emulator it only shows a not-supported toast. Otherwise it asks
 * the dialog for camera and storage permission, with a CameraCaptureTask to run once granted.
 */
package com.garnorio.ccpay.avatar;

import android.view.View;

import com.garnorio.ccpay.utils.DeviceInfo;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.pay.sdk.help.R;

class CameraClickListener implements View.OnClickListener {
    final AvatarDialog owner;

    public CameraClickListener(AvatarDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View v) {
        // 虚拟机不支持拍照
        if (DeviceInfo.isEmulator(owner.mContext)) {
            ToastUtils.showShortToastRes(owner.mContext, R.string.lion_text_camera_not_support);
        } else {
            Runnable r = new CameraCaptureTask(this);
            AvatarDialog.requestPermission(owner, true, r);
        }
    }
}
