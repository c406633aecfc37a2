/*
 * Shows an explanation dialog before asking for runtime permissions, then relays the outcome to
 * the caller's OnPermissionsListener. requestPermission must run first, because it creates the
 * PermissionManager, stores the request code and listener, and opens the dialog. The dialog's
 * confirm and cancel listeners drive the rest of the flow. The static accessors let those package
 * classes and PermissionCallback reach this private state. onRequestPermissionsResult passes the
 * activity's results on to the current PermissionManager.
 */
package com.garnorio.ccpay.utils.permission;

import android.app.Activity;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.dialog.CameraPermissionDialog;
import com.garnorio.ccpay.utils.PermissionManager;
import com.garnorio.ccsdk.OnPermissionsListener;

/**
 * Permission请求者
 *
 */
public class CameraPermissionRequester {

    /** 权限请求代码 */
    private int requestCode;
    /** 权限请求监听 */
    private OnPermissionsListener mOnPermissionsListener;

    /** 权限请求辅助类*/
    private PermissionManager mPermissionsHelper;
    /** 权限说明对话框 */
    private CameraPermissionDialog dialog;

    public CameraPermissionRequester() {
    }

    public static int getRequestCode(CameraPermissionRequester requester) {
        return requester.requestCode;
    }

    public static CameraPermissionDialog getDialog(CameraPermissionRequester requester) {
        return requester.dialog;
    }

    public static OnPermissionsListener getListener(CameraPermissionRequester requester) {
        return requester.mOnPermissionsListener;
    }

    /**
     * Static bridge that lets ConfirmClickListener reach the private request method.
     */
    public static void requestPermissionsOn(CameraPermissionRequester requester, Activity activity, String[] permissions,
                                            boolean fromNoAsk) {
        requester.doRequestPermissions(activity, permissions, fromNoAsk);
    }

    public void requestPermission(Activity activity, int permissionCode, OnPermissionsListener listener) {
        // Each call replaces the helper, code, listener and dialog, so only the latest request is
        // tracked.
        mPermissionsHelper = new PermissionManager();
        this.requestCode = permissionCode;
        this.mOnPermissionsListener = listener;
        // Confirm leads to the permission request. Cancel dismisses the dialog and reports onFail
        // with the stored code.
        dialog = new CameraPermissionDialog(activity, activity.getString(R.string.lion_dlg_choice_photo_permission_content),
                new ConfirmClickListener(this, activity), new CancelClickListener(this));
        dialog.show();
        // Both cancel paths are turned off, so the dialog closes only through its two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    private void doRequestPermissions(Activity activity, final String[] permissions, boolean fromNoAsk) {
        // Results return through a PermissionCallback bound to this requester and the activity,
        // and that callback reads the listener and code stored here.
        mPermissionsHelper.requestPermissions(activity, permissions, requestCode, new PermissionCallback(this, activity));
    }

    public void onRequestPermissionsResult(Activity activity, int requestCodeInner, String[] permissions, int[] grantResults) {
        // The helper is null until requestPermission runs, so results that arrive earlier are
        // dropped.
        if (mPermissionsHelper != null) {
            mPermissionsHelper.onRequestPermissionsResult(activity, requestCodeInner, permissions, grantResults);
        }
    }
}
