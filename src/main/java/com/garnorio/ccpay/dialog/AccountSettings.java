package com.garnorio.ccpay.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.garnorio.ccpay.bean.AccountBean;
import com.garnorio.ccpay.bean.LoginUserBean;
import com.garnorio.ccpay.listener.ActionCallback;
import com.garnorio.ccpay.listener.BindResultListener;
import com.garnorio.ccpay.listener.DlgLoadingListener;
import com.garnorio.ccpay.listener.HttpReportCallback;
import com.garnorio.ccpay.listener.PairResultCallback;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.request.CheckCurrentPhoneRequest;
import com.garnorio.ccpay.request.UpdatePasswordRequest;
import com.garnorio.ccpay.request.UpdatePhoneRequest;
import com.garnorio.ccpay.request.UpdateProfileRequest;
import com.garnorio.ccpay.sdk.CCPaySdk;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.view.item.UserItemView;

import org.json.JSONObject;

/**
 * The account rows of the user info page, each a dialog plus its request: nickname, password,
 * phone (bind one; or code to the bound phone, then the new phone and its code; a phone another account holds
 * leads to "find password" or "switch to that account"), and the account cancellation notice.
 * A row's description follows the change; the row's loading listener shows progress.
 */
public final class AccountSettings {
    private AccountSettings() {
    }

    public static void editNickname(final Activity activity, final UserItemView row) {
        final NicknameDialog dialog = new NicknameDialog(activity).setNickname(row.getDesc());
        dialog.setCallback(new NicknameCallback() {
            @Override
            public void onNicknameSubmit(final String nickname) {
                new UpdateProfileRequest(activity, "nickName", nickname, new RowRequest(activity, row) {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        dialog.dismiss();
                        row.setDesc(nickname);
                        if (SDK.getInstance().getSdkUser() != null) {
                            SDK.getInstance().getSdkUser().nickName = nickname;
                        }
                    }
                }).postRequest();
            }
        });
        dialog.show();
    }

    public static void changePassword(final Activity activity, final UserItemView row) {
        final PasswordDialog dialog = new PasswordDialog(activity);
        dialog.setCallback(new PasswordCallback() {
            @Override
            public void onPasswordSubmit(String oldPassword, String newPassword) {
                new UpdatePasswordRequest(activity, oldPassword, newPassword, new RowRequest(activity, row) {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        dialog.dismiss();
                        ToastUtils.showShortToast(activity, "密码修改成功");
                    }
                }).postRequest();
            }
        });
        dialog.show();
    }

    /**
     * Without a bound phone: bind one (phone and its code); with one, the two-step change.
     */
    public static void changePhone(final Activity activity, final UserItemView row) {
        final String oldPhone = SDK.getInstance().getPhone();
        if (TextUtils.isEmpty(oldPhone)) {
            final SettingsBindPhoneDialog bind = new SettingsBindPhoneDialog(activity);
            bind.setSmsCallback(new BindResultListener() {
                @Override
                public void onResult(String phone, String code) {
                    savePhone(activity, row, bind, "", "", phone, code);
                }
            });
            bind.show();
            return;
        }
        final CheckCurrentPhoneDialog first = new CheckCurrentPhoneDialog(activity, oldPhone);
        first.setCallback(new CheckCurrentPhoneCallback() {
            @Override
            public void submitSecurityCode(final String oldCode) {
                new CheckCurrentPhoneRequest(activity, oldCode, new RowRequest(activity, row) {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        first.dismiss();
                        enterNewPhone(activity, row, oldPhone, oldCode);
                    }
                }).postRequest();
            }
        });
        first.show();
    }

    private static void enterNewPhone(final Activity activity, final UserItemView row, final String oldPhone, final String oldCode) {
        final BindPhoneTwoDialog second = new BindPhoneTwoDialog(activity);
        second.setCallback(new PairResultCallback() {
            @Override
            public void onPairResult(String newPhone, String newCode) {
                savePhone(activity, row, second, oldPhone, oldCode, newPhone, newCode);
            }
        });
        second.show();
    }

    /**
     * Binds or changes the phone; a phone another account holds leads to phoneUsedByOthers.
     */
    private static void savePhone(final Activity activity, final UserItemView row, final BaseDialog dialog,
                                  String oldPhone, String oldCode, final String newPhone, String newCode) {
        new UpdatePhoneRequest(activity, oldPhone, oldCode, newPhone, newCode, new RowRequest(activity, row) {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                dialog.dismiss();
                SDK.getInstance().updatePhone(newPhone);
                row.setDesc(newPhone);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (code != 1009) {
                    super.onFailure(code, msg);
                    return;
                }
                // The phone belongs to another account; msg carries that account.
                dialog.dismiss();
                phoneUsedByOthers(activity, newPhone, msg);
            }
        }).postRequest();
    }

    private static void phoneUsedByOthers(final Activity activity, final String phone, String account) {
        LoginUserBean owner;
        try {
            owner = new LoginUserBean(new JSONObject(account));
        } catch (Exception e) {
            owner = new LoginUserBean();
            owner.phone = phone;
        }
        final LoginUserBean other = owner;
        final OthersUsePhoneDialog dialog = new OthersUsePhoneDialog(activity).setPhone(phone);
        dialog.setDismissListener(new ActionCallback() {
            @Override
            public void onPrimaryAction() {
                dialog.dismiss();
                LoginDialogManager.getInstance().showPhoneInputDialog(activity, other.userName, "", phone, 12, CCPaySdk.getInstance().getLoginListener());
            }

            @Override
            public void onSecondaryAction() {
                dialog.dismiss();
                switchToAccount(activity, phone, other);
            }
        });
        dialog.show();
    }

    /**
     * Logs in as the account that holds the phone, proven by an SMS code to that phone.
     */
    private static void switchToAccount(final Activity activity, String phone, LoginUserBean other) {
        final SwitchAccountDialog dialog = new SwitchAccountDialog(activity).setAccountInfo(other).setPhone(phone);
        dialog.setListener(new HttpReportCallback() {
            @Override
            public void onReport(String phoneNum, int accountId, String code) {
                dialog.dismiss();
                CCPaySdk.getInstance().switchAccount(activity, phoneNum, code);
            }
        });
        dialog.show();
    }

    /**
     * Account cancellation: the notice for the account, then onConfirm (the application form).
     */
    public static void cancelAccount(Context context, AccountBean account, View.OnClickListener onConfirm) {
        CancelAccountDialog dialog = new CancelAccountDialog(context, account);
        dialog.setOnSureClick(onConfirm);
        dialog.show();
    }

    /**
     * The example picture of the cancellation application.
     */
    public static void showDeleteApplyExample(Context context) {
        new ApplyDeleteExampleDialog(context).show();
    }

    /**
     * A row's request: progress through the row's loading listener, failures as a toast.
     */
    private static class RowRequest extends EmptyRequestListener {
        final Context context;
        final DlgLoadingListener loading;

        RowRequest(Context context, UserItemView row) {
            this.context = context;
            this.loading = row != null ? row.getDlgLoadingAction() : null;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (loading != null) {
                loading.showDlgLoading("正在提交...");
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            if (loading != null) {
                loading.closeDlgLoading();
            }
        }

        @Override
        public void onFailure(int code, String msg) {
            super.onFailure(code, msg);
            ToastUtils.showShortToast(context, msg);
        }
    }
}
