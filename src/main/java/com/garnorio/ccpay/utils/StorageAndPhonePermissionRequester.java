/*
 * Asks for storage or phone-state permissions by first showing a non-cancelable
 * CheckPermissionDialog, and requests the runtime permissions only when its retry button is
 * pressed. Each request call stores the request code and the caller's listener in fields, so one
 * instance tracks a single request at a time. The request goes through a fresh PermissionManager
 * with a wrapping listener that reports success or failure under the stored code. The activity
 * must forward its onRequestPermissionsResult here for that helper to see the answer. Pressing
 * cancel dismisses the dialog and reports failure.
 */
package com.garnorio.ccpay.utils;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.garnorio.ccpay.config.CCPayCollectionControl;
import com.garnorio.ccpay.dialog.CheckPermissionDialog;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccsdk.OnPermissionsListener;

/**
 * 动态请求权限
 */
public class StorageAndPhonePermissionRequester {
	
	/**
	 * Set once any request through the dialog fails; until then, the tip-dialog callback returns
	 * false.
	 */
	private boolean permissionDenied = false;
	private int requestCode;
	// 权限请求弹窗
	private CheckPermissionDialog dialog;
	private PermissionManager mPermissionsHelper;
	private OnPermissionsListener mOnPermissionsListener;
	
	// 权限分组
	private final String[] phonePermissions = new String[] {
			Manifest.permission.READ_PHONE_STATE
	};
	
	private final String[] storagePermissions = new String[] {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};
	
	/**
	 * 申请存储权限
	 * 
	 * @param activity
	 * @param requestCode
	 * @param mOnPermissionsListener
	 */
	public void requestStoragePermission(Activity activity, int requestCode, OnPermissionsListener mOnPermissionsListener) {
		mPermissionsHelper = new PermissionManager();
		this.requestCode = requestCode;
		this.mOnPermissionsListener = mOnPermissionsListener;
		
		dialog = new CheckPermissionDialog(activity, activity.getString(R.string.lion_dlg_check_permission_content), new RetryStorageClickListener(this, activity), new CancelStorageClickListener(this));
		// Only the storage request shows the dialog's storage section.
		dialog.setStorageVisible(true);
		dialog.show();
		// Back and outside touches are disabled, so the dialog closes only through one of its two
		// buttons.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
	}
	
	/**
	 * 申请读取手机参数权限
	 * 
	 * @param activity
	 * @param requestCode
	 * @param mOnPermissionsListener
	 */
	public void requestPhonePermission(Activity activity, int requestCode, OnPermissionsListener mOnPermissionsListener) {
		// When CCPayCollectionControl.collectionImeiAndImsiEnable returns false, no dialog is
		// shown and the caller gets onSuccess at once with its request code.
		if (CCPayCollectionControl.collectionImeiAndImsiEnable()) {
			mPermissionsHelper = new PermissionManager();
			this.requestCode = requestCode;
			this.mOnPermissionsListener = mOnPermissionsListener;
			
			dialog = new CheckPermissionDialog(activity, activity.getString(R.string.lion_dlg_check_permission_content), new RetryPhoneClickListener(this, activity), new CancelPhoneClickListener(this));
			dialog.show();
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		} else {
			if (mOnPermissionsListener != null) {
				mOnPermissionsListener.onSuccess(requestCode);
			}
		}
	}
	
	/**
	 * 从弹窗中请求权限
	 * 
	 * @param activity
	 * @param permissions
	 * @param showTip
	 */
	private void requestPermissionsFromDialog(Activity activity, String[] permissions, boolean showTip) {
		// The request code passed to PermissionManager is the stored field, and every callback
		// below reports that field rather than its own parameter.
		mPermissionsHelper.requestPermissions(activity, permissions, requestCode, new OnPermissionsListener() {

			@Override
			public String getPermissionTip() {
				if (mOnPermissionsListener != null) {
					return mOnPermissionsListener.getPermissionTip();
				}
				return null;
			}

			@Override
			public void onSuccess(int requestCode) {
				if (dialog != null) {
					// A success from the helper is rechecked with
					// PermissionManager.hasPermissions; if that returns false, the caller gets
					// onFail instead.
					if (!PermissionManager.hasPermissions(activity, permissions)) {
						if (mOnPermissionsListener != null) {
							mOnPermissionsListener.onFail(StorageAndPhonePermissionRequester.this.requestCode);
						}
					} else {
						if (mOnPermissionsListener != null) {
							mOnPermissionsListener.onSuccess(StorageAndPhonePermissionRequester.this.requestCode);
						}
					}
				} else {
					if (mOnPermissionsListener != null) {
						mOnPermissionsListener.onSuccess(StorageAndPhonePermissionRequester.this.requestCode);
					}
				}
			}

			@Override
			public void onFail(int requestCode) {
				if (dialog != null) {
					// A failure is always passed on as onFail, whatever the recheck returns, and
					// marks the denial for onShowTipDialog.
					permissionDenied = true;
					if (!PermissionManager.hasPermissions(activity, permissions)) {
						if (mOnPermissionsListener != null) {
							mOnPermissionsListener.onFail(StorageAndPhonePermissionRequester.this.requestCode);
						}
					} else {
						if (mOnPermissionsListener != null) {
							mOnPermissionsListener.onFail(StorageAndPhonePermissionRequester.this.requestCode);
						}
					}
				} else {
					permissionDenied = true;
					if (mOnPermissionsListener != null) {
						mOnPermissionsListener.onFail(StorageAndPhonePermissionRequester.this.requestCode);
					}
				}
			}

			@Override
			public void onCancel() {
				
			}

			@Override
			public boolean onShowTipDialog() {
				// The caller's tip dialog is offered only after a denial and only when a listener
				// exists.
				if (permissionDenied && mOnPermissionsListener != null) {
					return mOnPermissionsListener.onShowTipDialog();
				}
				return false;
			}
		});
	}
	
	public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
		// Before any request this call is ignored, because only the request methods create the
		// helper.
		if (mPermissionsHelper != null) {
			mPermissionsHelper.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
		}
	}
	
	/**
	 * 重新申请权限
	 */
	private class RetryStorageClickListener implements OnClickListener {

		private Activity activity;
		private StorageAndPhonePermissionRequester owner;
		public RetryStorageClickListener(StorageAndPhonePermissionRequester owner, Activity activity) {
			this.owner = owner;
			this.activity = activity;
		}

		@Override
		public void onClick(View view) {
			// The explanatory dialog is closed before the system permission prompt appears.
			dialog.dismiss();
			requestPermissionsFromDialog(activity, storagePermissions, false);
		}
	}
	
	/**
	 * 放弃申请权限
	 */
	private class CancelStorageClickListener implements OnClickListener {
		private StorageAndPhonePermissionRequester owner;
		public CancelStorageClickListener(StorageAndPhonePermissionRequester owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(View view) {
			// Declining reports onFail without any system permission request.
			dialog.dismiss();
			if (mOnPermissionsListener != null) {
				mOnPermissionsListener.onFail(requestCode);
			}
		}
	}
	
	/**
	 * 重新申请权限
	 */
	private class RetryPhoneClickListener implements OnClickListener {

		private Activity activity;
		private StorageAndPhonePermissionRequester owner;
		public RetryPhoneClickListener(StorageAndPhonePermissionRequester owner, Activity activity) {
			this.owner = owner;
			this.activity = activity;
		}

		@Override
		public void onClick(View view) {
			dialog.dismiss();
			// Same flow as the storage retry, but for READ_PHONE_STATE only.
			requestPermissionsFromDialog(activity, phonePermissions, false);
		}
	}
	
	/**
	 * 放弃申请权限
	 */
	private class CancelPhoneClickListener implements OnClickListener {
		private StorageAndPhonePermissionRequester owner;
		public CancelPhoneClickListener(StorageAndPhonePermissionRequester owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(View view) {
			dialog.dismiss();
			if (mOnPermissionsListener != null) {
				mOnPermissionsListener.onFail(requestCode);
			}
		}
	}
}
