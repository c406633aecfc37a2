/*
 * Bottom sheet for changing the avatar, with three rows: camera, album and close. Each row gets
 * its own listener that holds this dialog. The camera and album listeners call requestPermission
 * with an action that runs only after the needed permission is granted. The close listener runs
 * the optional cancel callback and then dismisses the dialog.
 */
package com.garnorio.ccpay.avatar;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.garnorio.ccpay.dialog.BaseDialog;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.PermissionManager;
import com.garnorio.ccpay.utils.permission.CameraPermissionRequester;
import com.garnorio.pay.sdk.help.R;

/**
 * 用于显示头像相机必备
 * 1、拍照
 * 2、从相册选择
 * 3、取消
 */
public class AvatarDialog extends BaseDialog {

    /** 取消时的回调 */
    private Runnable callback;

    public AvatarDialog(Context context) {
        super(context);
    }

    /**
     * Static accessor that lets CloseClickListener read the private cancel callback; it returns
     * null when none was set.
     */
    public static Runnable getCallback(AvatarDialog dialog) {
        return dialog.callback;
    }

    /**
     * 设置取消时的回调
     *
     * @param callback
     */
    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_update_user_icon;
    }

    @Override
    public void initViews(View view) {
        // Setting these window attributes makes the dialog span the full width and sit at the
        // bottom edge.
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        // 拍照
        view.findViewById(R.id.dlg_camera).setOnClickListener(new CameraClickListener(this));
        // 从相册选择
        view.findViewById(R.id.dlg_photo_album).setOnClickListener(new AlbumClickListener(this));
        // 取消
        view.findViewById(R.id.dlg_close).setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Package-level entry to the private checkPermission; true means the camera row and false the
     * album row.
     */
    public static void requestPermission(AvatarDialog dialog, boolean camera, Runnable runnable) {
        dialog.checkPermission(camera, runnable);
    }

    /**
     * 权限申请
     *
     * @param camera   true表示拍照
     * @param runnable 通过后执行的动作
     */
    private void checkPermission(boolean camera, Runnable runnable) {
        // The code is passed on to the permission requester: 1 for the camera and 2 for the album.
        int requestCode;
        if (camera) {
            requestCode = 1;
        } else {
            requestCode = 2;
        }
        if (camera) {
            // The camera path needs storage read, storage write and camera; when all three are
            // already held, the action runs at once without a request.
            if (PermissionManager.hasPermissions(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
                runnable.run();
            } else {
                CameraPermissionRequester permissionRequester2 = new CameraPermissionRequester();
                // mContext must be an Activity for this cast, and the listener runs the action
                // only on a granted result.
                permissionRequester2.requestPermission((Activity) mContext, requestCode, new CameraPermissionListener(this, runnable));
            }
        } else {
            // The album path makes no local check first and always goes through the SDK storage
            // request. The action then runs from AlbumPermissionListener.onSuccess.
            SDK.getInstance().requestStoragePermission((Activity) mContext, requestCode, new AlbumPermissionListener(this, runnable));
        }
    }
}
