/*
 * Drives a runtime-permission request and its follow-up. requestPermissions stores the request
 * code and the listener, then either reports success at once or asks the system for the missing
 * permissions. The activity must forward its result to onRequestPermissionsResult, which acts only
 * when the code matches the stored one. On denial it calls onFail and, unless the listener
 * declines, shows a NoticeDialog: its confirm button opens the app settings, and its cancel button
 * reaches onCancel through the package's click listeners. getFileUri is a separate helper for
 * sharing files.
 */
package com.garnorio.ccpay.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import com.garnorio.ccpay.dialog.NoticeDialog;
import com.garnorio.ccsdk.OnPermissionsListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Tracks one request at a time: each requestPermissions call overwrites requestCode and the
 * listener, so a later result that carries an earlier code is ignored.
 */
public class PermissionManager {
    /**请求权限的requestCode*/
    private int requestCode;
    /**获取权限的回调*/
    private OnPermissionsListener mOnPermissionsListener;

    /**
     * 判断是否有对手机储存读写权限
     */
    public static boolean isAllFilesAccessGranted() {
        // Reports whether the app holds all-files access, the special access granted on the screen
        // that openAllFilesAccessSettings opens; Environment.isExternalStorageManager exists from
        // API 30.
        return android.os.Environment.isExternalStorageManager();
    }

    /**
     * 打开系统设置界面
     */
    private void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the details screen at this app instead of at a list of apps.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // 1199 is the request code delivered back to this activity's onActivityResult when the
        // user returns from settings.
        activity.startActivityForResult(intent, 1199);
    }

    /**
     * 打开权限管理界面
     */
    public static void openAllFilesAccessSettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            intent.setData(uri);
            // Any exception, such as no activity on the device handling this action, is swallowed,
            // and the call then does nothing.
            activity.startActivityForResult(intent, 1577);
        } catch (Exception e) {
        }
    }

    /**
     * 申请权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(Activity activity, String[] permissions, int requestCode, OnPermissionsListener onPermissionsListener) {
        // Stored before the check because onRequestPermissionsResult compares against this code
        // and the dialog listeners read this listener later.
        this.requestCode = requestCode;
        this.mOnPermissionsListener = onPermissionsListener;
        // An empty permissions array counts as already granted, so success is reported without
        // asking the system.
        if (hasPermissions(activity, permissions)) {
            //已经获取权限
            if (mOnPermissionsListener != null){
                Logger.logAsArray("requestPermission onSuccess requestCode:" + requestCode);
                mOnPermissionsListener.onSuccess(requestCode);
            }
        } else {
            //没有权限，申请权限
            List<String> deiniedPermissions = getDeniedPermissions(activity, permissions);
            // Only the subset from getDeniedPermissions is requested. The answer arrives later in
            // the activity's permission-result callback, which must pass it to
            // onRequestPermissionsResult.
            activity.requestPermissions(deiniedPermissions.toArray(new String[deiniedPermissions.size()]), requestCode);
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    @TargetApi(Build.VERSION_CODES.M)
    private List<String> getDeniedPermissions(Activity activity, String[] permissions) {
        // A permission is kept if it is not granted or if the system would show a rationale for
        // it, and input order is kept; for example, with camera granted and storage refused, only
        // storage is returned.
        List<String> needRequestPermissonList = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED ||
                    activity.shouldShowRequestPermissionRationale(permission)) {
                needRequestPermissonList.add(permission);
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean allGranted(int[] grantResults) {
        // An empty array counts as not granted.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        // One non-granted entry is enough to fail: {GRANTED, DENIED} returns false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断有没有准备授予权限（是否已经获取了权限，获取所有要申请的权限）
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // Stops at the first permission that is not granted; unlike getDeniedPermissions, it
        // ignores the rationale state.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Static accessor that lets CancelClickListener read the listener; it returns null when
     * requestPermissions was given none.
     */
    public static OnPermissionsListener getPermissionListener(
	        PermissionManager permissionManager) {
		return permissionManager.mOnPermissionsListener;
	}

	/**
	 * Static bridge that lets OpenSettingsClickListener reach the private openAppSettings.
	 */
	public static void openAppSettingsFromDialog(PermissionManager permissionManager, Activity activity) {
    	permissionManager.openAppSettings(activity);
	}
    
    
    /**
     * 请求授权结果回调
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Results carrying a different code, such as those of another request, are ignored
        // entirely.
        if (requestCode == this.requestCode) {
            if (allGranted(grantResults)) {
                //已获取权限
                if (mOnPermissionsListener != null){
                    Logger.logAsArray("requestPermission onSuccess requestCode:" + requestCode);
                    mOnPermissionsListener.onSuccess(requestCode);
                }
            } else {
                //权限被拒绝
                if (mOnPermissionsListener != null){
                    // onFail is reported before the dialog decision, so it fires even when no
                    // dialog follows.
                    Logger.logAsArray("requestPermission onFail requestCode:" + requestCode);
                    mOnPermissionsListener.onFail(requestCode);
                }

                String str = null;
                boolean isShowTipDialog = true;
                if (mOnPermissionsListener != null){
                    //获取提示文字
                	str = mOnPermissionsListener.getPermissionTip();

                    // The built-in text is used only when the listener's tip is empty and exactly
                    // one permission was requested; for several permissions, the dialog's generic
                    // text applies.
                    if (TextUtils.isEmpty(str) && permissions.length == 1) {
                        if (Manifest.permission.CAMERA.equals(permissions[0])) {
                            str = "为了不影响您正常使用相关功能，请点击确定按钮进行“拍照”权限授权。";
                        } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[0])){
                            str = "为了不影响您正常使用相关功能，请点击确定按钮进行“读取存储”权限授权。";
                        }
                    }

                    //是否显示默认的提示弹窗界面
                    isShowTipDialog = mOnPermissionsListener.onShowTipDialog();
                }

                if (isShowTipDialog){
                    //权限申请失败提示文字
                    showPermissionTipDialog(activity, str);
                }
            }
        }
    }

    /**
     * 显示权限申请失败接下来需要进行提示选择的界面
     */
    private void showPermissionTipDialog(Activity activity, String tip) {
        // Both listeners keep a reference to this manager, so a click acts on whatever listener
        // the manager holds at click time.
        View.OnClickListener showPemissionDialog = new OpenSettingsClickListener(this, activity);
        View.OnClickListener cancelListener = new CancelClickListener(this);
    	showPermissionDialog (activity, tip, showPemissionDialog, cancelListener);
    }
    
    /**
     * 显示权限申请失败接下来需要进行提示选择的界面
     */
    public static void showPermissionDialog(Activity activity, String tip,
    		View.OnClickListener showPemissionDialog, View.OnClickListener cancelListener) {
        // Default message, used when tip is null or empty.
        String content = "当前应用需开此权限才可使用。请点击确定按钮进行权限授权！";
    	if (!TextUtils.isEmpty(tip))
    		content = tip;
    	NoticeDialog dialog = new NoticeDialog(activity);
        dialog.setTitle("提示");
        dialog.setContent(content);
        dialog.setSureText("确定");
        // Confirm runs the settings listener and then dismisses; close, through
        // SettingsDialogClickListener, runs cancelListener and then dismisses.
        dialog.setSureListener(new ConfirmDismissListener(showPemissionDialog, dialog));
        dialog.setCloseText("取消");
        dialog.setCloseListener(new SettingsDialogClickListener(showPemissionDialog, cancelListener, dialog));

        dialog.show();
    }

    /**
     * 7.0及以上系统共享文件需要通过FileProvider适配
     */
    public static Uri getFileUri(Context context, File file){
        // From API 24 a content URI from FileProvider is returned. It uses the package name plus
        // ".fileProvider" as its authority, which must match a provider declared in the manifest
        // or getUriForFile throws; older versions get a plain file URI.
        if(Build.VERSION.SDK_INT >= 24){
            String authority = context.getApplicationContext().getPackageName() + ".fileProvider";
            return FileProvider.getUriForFile(context , authority, file);
        } else {
            return Uri.fromFile(file);
        }
    }
}
