/*
 * Shows a dialog reporting whether the storage permissions and the phone-state permission are
 * granted, with a row for each that can be hidden. Callers set storageVisible through
 * setStorageVisible before initViews runs, since the storage row's visibility is decided only
 * there; the device row follows CCPayCollectionControl.collectionImeiAndImsiEnable. initViews then
 * fills in the message, paints both rows through updatePermissionStatus and attaches listeners
 * that forward clicks to the constructor's callbacks through the static getters.
 */
package com.garnorio.ccpay.dialog;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.config.CCPayCollectionControl;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.PermissionManager;

/**
 * 权限检测对话框
 */
public class CheckPermissionDialog extends BaseDialog {

    private TextView contentText;
    private TextView closeButton;
    private TextView confirmButton;
    private ViewGroup deviceLayout;
    private TextView deviceTitle;
    private ImageView deviceStatus;
    private ViewGroup storageLayout;
    private TextView storageTitle;
    private ImageView storageStatus;
    private View gapView;

    private boolean enabled = false;
    // 是否显示 sdcard 权限
    private boolean storageVisible = false;

    private String message;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    /**
     * Either callback may be null; the matching button then does nothing on click, and neither
     * button dismisses the dialog itself.
     */
    public CheckPermissionDialog(Context context, String message, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        super(context);
        this.message = message;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    /**
     * The package-private listener classes read the callbacks through these static getters on each
     * click.
     */
    public static View.OnClickListener getConfirmListener(CheckPermissionDialog dialog) {
        return dialog.confirmListener;
    }

    public static View.OnClickListener getCancelListener(CheckPermissionDialog dialog) {
        return dialog.cancelListener;
    }

    /**
     * Only initViews reads this flag, so calling it afterwards does not change a row already laid
     * out.
     */
    public void setStorageVisible(boolean storageVisible) {
        this.storageVisible = storageVisible;
    }

    /**
     * Must follow initViews, which binds the status views. Storage passes only when read and write
     * storage are both granted in one check; the device row checks READ_PHONE_STATE alone. Both
     * rows are repainted even when hidden, and each call overwrites the previous result.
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
                Manifest.permission.READ_PHONE_STATE
        });
        if (devicePass) {
            deviceStatus.setImageResource(R.drawable.lion_ic_tick_red);
            deviceLayout.setBackgroundResource(R.drawable.lion_shape_check_permission_status_pass_bg);
        } else {
            deviceStatus.setImageResource(R.drawable.lion_ic_question_mark_blue);
            deviceLayout.setBackgroundResource(R.drawable.lion_shape_check_permission_status_not_pass_bg);
        }
    }

    @Override
    public void dismiss() {
        // Dismiss is skipped when the dialog is not showing, making repeated calls no-ops.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_check_permission;
    }

    @Override
    public void initViews(View rootView) {
        deviceTitle = (TextView) rootView.findViewById(R.id.lion_dlg_check_permission_device);
        deviceStatus = (ImageView) rootView.findViewById(R.id.lion_dlg_check_permission_device_status);
        storageTitle = (TextView) rootView.findViewById(R.id.lion_dlg_check_permission_storage);
        storageStatus = (ImageView) rootView.findViewById(R.id.lion_dlg_check_permission_storage_status);

        confirmButton = (TextView) rootView.findViewById(R.id.lion_dlg_sure);
        closeButton = (TextView) rootView.findViewById(R.id.lion_dlg_close);
        gapView = rootView.findViewById(R.id.lion_dlg_gap);
        contentText = (TextView) rootView.findViewById(R.id.lion_dlg_content);

        deviceLayout = (ViewGroup) rootView.findViewById(R.id.lion_dlg_check_permission_device_layout);
        storageLayout = (ViewGroup) rootView.findViewById(R.id.lion_dlg_check_permission_storage_layout);

        // Hidden rows use GONE so they take no space; with the default false the storage row is
        // hidden.
        if (storageVisible) {
            storageLayout.setVisibility(View.VISIBLE);
        } else {
            storageLayout.setVisibility(View.GONE);
        }

        // The phone-state row shows only when CCPayCollectionControl allows collection, checked
        // once when initViews runs.
        if (CCPayCollectionControl.collectionImeiAndImsiEnable()) {
            deviceLayout.setVisibility(View.VISIBLE);
        } else {
            deviceLayout.setVisibility(View.GONE);
        }
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            contentText.setText(message);
        }

        // 更新授权状态
        updatePermissionStatus();

        closeButton.setVisibility(View.VISIBLE);
        gapView.setVisibility(View.VISIBLE);

        // The confirm label is set in code; clicks go through listener objects that hold this
        // dialog.
        confirmButton.setText(R.string.lion_dlg_check_permission_apply);
        confirmButton.setOnClickListener(new CheckPermissionConfirmListener(this));
        closeButton.setOnClickListener(new CheckPermissionCancelListener(this));
    }
}
