/*
 * Shows a dialog with a storage row and a camera row, each marked with a tick or a question mark
 * by the result of PermissionManager.hasPermissions. initViews binds the views from the layout
 * named by getLayoutId, sets the optional message, paints both rows through updatePermissionStatus
 * and wires both buttons to small listener classes. Those listeners read confirmListener and
 * cancelListener through the static getters when clicked, so the constructor's callbacks decide
 * what the buttons do; neither button dismisses the dialog by itself.
 */
package com.garnorio.ccpay.dialog;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.utils.PermissionManager;

/**
 * 选择图片资源对话框
 * 需要权限后的情况
 */
public class CameraPermissionDialog extends BaseDialog {

    private TextView contentText;
    private TextView closeButton;
    private TextView confirmButton;
    private ImageView storageStatus;
    private ViewGroup storageLayout;
    private ImageView cameraStatus;
    private ViewGroup cameraLayout;

    private View gapView;

    private boolean enabled = false;

    private String message;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    /**
     * Either callback may be null, which leaves the matching button with no effect on click.
     */
    public CameraPermissionDialog(Context context, String message, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        super(context);
        this.message = message;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    /**
     * Static accessors let the package-private listener classes read the callbacks at click time
     * instead of capturing them.
     */
    public static View.OnClickListener getConfirmListener(CameraPermissionDialog dialog) {
        return dialog.confirmListener;
    }

    public static View.OnClickListener getCancelListener(CameraPermissionDialog dialog) {
        return dialog.cancelListener;
    }

    /**
     * Needs the views bound by initViews, or the first setImageResource throws
     * NullPointerException. Storage passes only when read and write storage pass together in one
     * hasPermissions call; the camera is checked alone. Each call overwrites both rows, so it can
     * be run again to repaint them.
     */
    public void updatePermissionStatus() {

        boolean storagePass = PermissionManager.hasPermissions(getContext(), new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        });
        if (storagePass) {
            storageStatus.setImageResource(R.drawable.lion_ic_tick_red);
            storageLayout.setBackgroundResource(R.drawable.lion_shape_check_permission_status_pass_bg);
        } else {
            storageStatus.setImageResource(R.drawable.lion_ic_question_mark_blue);
            storageLayout.setBackgroundResource(R.drawable.lion_shape_check_permission_status_not_pass_bg);
        }

        boolean devicePass = PermissionManager.hasPermissions(getContext(), new String[]{
                Manifest.permission.CAMERA
        });
        if (devicePass) {
            cameraStatus.setImageResource(R.drawable.lion_ic_tick_red);
            cameraLayout.setBackgroundResource(R.drawable.lion_shape_check_permission_status_pass_bg);
        } else {
            cameraStatus.setImageResource(R.drawable.lion_ic_question_mark_blue);
            cameraLayout.setBackgroundResource(R.drawable.lion_shape_check_permission_status_not_pass_bg);
        }
    }

    @Override
    public void dismiss() {
        // Skips super.dismiss when the dialog is not showing, so repeated or early dismiss calls
        // are no-ops.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_choice_photo_camera_permission;
    }

    @Override
    public void initViews(View rootView) {
        cameraStatus = (ImageView) rootView.findViewById(R.id.lion_dlg_check_permission_device_status);
        storageStatus = (ImageView) rootView.findViewById(R.id.lion_dlg_check_permission_storage_status);

        confirmButton = (TextView) rootView.findViewById(R.id.lion_dlg_sure);
        closeButton = (TextView) rootView.findViewById(R.id.lion_dlg_close);
        gapView = rootView.findViewById(R.id.lion_dlg_gap);
        contentText = (TextView) rootView.findViewById(R.id.lion_dlg_content);

        cameraLayout = (ViewGroup) rootView.findViewById(R.id.lion_dlg_check_permission_device_layout);
        storageLayout = (ViewGroup) rootView.findViewById(R.id.lion_dlg_check_permission_storage_layout);

        // A null or empty message keeps the content text the layout already has.
        if (!TextUtils.isEmpty(message)) {
            contentText.setText(message);
        }

        // 更新授权状态
        updatePermissionStatus();

        closeButton.setVisibility(View.VISIBLE);
        gapView.setVisibility(View.VISIBLE);

        // The confirm label is set in code rather than taken from the layout; both listener
        // objects hold this dialog and read its callbacks on each click.
        confirmButton.setText(R.string.lion_dlg_check_permission_apply);
        confirmButton.setOnClickListener(new CameraPermissionConfirmListener(this));
        closeButton.setOnClickListener(new CameraPermissionCancelListener(this));
    }
}
