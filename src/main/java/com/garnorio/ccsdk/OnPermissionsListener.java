package com.garnorio.ccsdk;

/**
 * 权限申请结果回调。
 */
public interface OnPermissionsListener {
    /**
     * 被拒绝后向用户说明用途的提示文字。
     */
    String getPermissionTip();

    void onSuccess(int requestCode);

    void onFail(int requestCode);

    void onCancel();

    /**
     * 返回 true 时先弹出提示框再申请。
     */
    boolean onShowTipDialog();
}
