/*
 * Dialog that shows whether the app holds all-files access and leads the user to the system
 * setting for it. initViews marks the status view as selected when access is granted. The status
 * view and the sure button both dismiss the dialog and launch the settings screen; close only
 * dismisses.
 */
package com.garnorio.ccpay.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.R;

public class StorageAccessDialog extends BaseDialog{

    public StorageAccessDialog(Activity context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_manager_storage;
    }

    @Override
    public void initViews(View view) {
        TextView tvCheckPermissionStatus = view.findViewById(R.id.lion_dlg_check_permission_storage_status);
        // mContext must be an Activity here, because it is cast before the check.
        tvCheckPermissionStatus.setSelected(hasAllFilesAccess((Activity) mContext));
        tvCheckPermissionStatus.setOnClickListener(new StorageRecheckClickListener(this));

        TextView dlgSure = view.findViewById(R.id.dlg_sure);
        dlgSure.setOnClickListener(new StorageSureClickListener(this));

        TextView dlgClose = view.findViewById(R.id.dlg_close);
        dlgClose.setOnClickListener(new StorageCloseClickListener(this));
    }

    /**
     * 判断是否拥有所有文件访问权限
     * @param activity 上下文
     * @return 是否拥有所有文件访问权限
     */
    public static boolean hasAllFilesAccess(Activity activity) {
        try {
            AppOpsManager appOpsManager = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
            // Turns the MANAGE_EXTERNAL_STORAGE permission into its app-op and asks AppOpsManager
            // for this package's mode. Only MODE_ALLOWED counts as access. Any exception yields
            // false after its stack trace is printed.
            int mode = appOpsManager.checkOp(
                    AppOpsManager.permissionToOp(
                            Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                            Binder.getCallingUid(),
                            activity.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void openAllFilesSettings(StorageAccessDialog dialog) {
        dialog.startAllFilesAccessIntent();
    }

    private void startAllFilesAccessIntent() {
        try {
            // Opens the per-app all-files access settings page for this package with request code
            // 294. If the context is not an Activity or no screen handles the intent, the
            // exception is only printed.
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            Uri uri = Uri.parse("package:" + mContext.getPackageName());
            intent.setData(uri);
            ((Activity) mContext).startActivityForResult(intent, 294);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
