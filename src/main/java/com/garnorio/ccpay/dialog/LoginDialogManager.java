/*
 * Keeps one reference per login-flow dialog and swaps them as the user moves between account,
 * phone-code, one-key, SMS, reset-password, register and bind steps. Each show method first
 * dismisses whatever its slot holds, then builds a new dialog. That dialog's listener, a small
 * callback class holding context, account, register info and the SDK listener, calls back into
 * this manager to open the next step. Some dialogs are not kept in a slot and go through
 * DialogQueue under a numeric key instead. onDestroy dismisses the slots and clears the singleton,
 * so the next getInstance starts with empty slots and no register info.
 */
package com.garnorio.ccpay.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;

import com.garnorio.ccpay.bean.AccountInfo;
import com.garnorio.ccpay.bean.RegisterInfoBean;
import com.garnorio.ccpay.bean.LoginAccountBean;
import com.garnorio.ccpay.bean.LoginUserBean;
import com.garnorio.ccpay.listener.AgreementCallback;
import com.garnorio.ccpay.sdk.CCPaySdk;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.NetworkStateUtils;
import com.garnorio.ccpay.utils.dialogqueue.DialogQueue;
import com.garnorio.ccpay.utils.dialogqueue.QueueItem;
import com.garnorio.ccpay.utils.shanyan.OneKeyLoginManager;
import com.garnorio.ccsdk.SdkLoginListener;

public class LoginDialogManager {
    /**
     * Created lazily by getInstance and set back to null by onDestroy.
     */
    public static LoginDialogManager instance;
    /**
     * Written only by showLoginWithRegisterInfo. Read by loginWithRegisterInfo,
     * showFastRegisterSmsDialog and the static getRegisterInfo. It stays null until that setter
     * has run on this instance.
     */
    private RegisterInfoBean registerInfo;
    private Handler handler = new Handler(Looper.getMainLooper());
    //登录框
    private LoginDialog loginDialog;
    //登录
    private PhoneCodeLoginDialog accountLoginDialog;
    /**
     * Each slot holds the last dialog built by its show method, or null once its dismiss helper
     * has completed.
     */
    private FastRegisterDialog phoneDialog;
    private ShanyanLoginDialog smsDialog;
    private CommonDialog privacyDialog;
    private PhoneLoginDialog verifyDialog;
    private LoadingDialog loadingDialog;
    private LoginingDialog loginProgressDialog;
    private CompareLoginAccountDialog tipsView;
    private ForgotPwdDialog phoneInputDialog;
    private RegisterNoticeDialog noticeDialog;
    private LoginBindPhoneDialog registerDialog;
    private BindPhoneBeyondLimitDialog accountDialog;
    private BindPhoneWithinLimitDialog passwordDialog;
    private ResetPwdDialog codeDialog;
    private FastRegisterSmsDialog hintDialog;
    private UserAuthDialog floatingDialog;

    private LoginDialogManager() {

    }

    public static synchronized LoginDialogManager getInstance() {
        if (instance == null) {
            instance = new LoginDialogManager();
        }
        return instance;
    }

    /**
     * These static helpers let the callback classes in this package reach this manager's private
     * state and private methods.
     */
    public static RegisterInfoBean getRegisterInfo(LoginDialogManager manager) {
        return manager.registerInfo;
    }

    public static PhoneLoginDialog setVerifyDialog(LoginDialogManager manager, PhoneLoginDialog dialog) {
        manager.verifyDialog = dialog;
        return dialog;
    }

    public static void closePhoneDialog(LoginDialogManager manager) {
        manager.dismissPhoneDialog();
    }

    public static void closeTipsView(LoginDialogManager manager) {
        manager.removeTipsView();
    }

    public static void closePrivacyDialog(LoginDialogManager manager) {
        manager.dismissPrivacyDialog();
    }

    public static void closeCodeDialog(LoginDialogManager manager) {
        manager.dismissCodeDialog();
    }

    /**
     * Opens the private one-key dialog for PhoneInputWithFlagCallback.
     */
    public static void showOneKeyLogin(LoginDialogManager manager, Context context, String account, String password, String phone, int requestCode, SdkLoginListener loginCallBack) {
        manager.showOneKeyLoginDialog(context, account, password, phone, requestCode, loginCallBack);
    }

    /**
     * Opens the private reset-password dialog for PhoneInputWithFlagCallback.
     */
    public static void showCodeLogin(LoginDialogManager manager, Context context, String account, String password, String phone, String code, int requestCode, SdkLoginListener loginCallBack) {
        manager.showCodeDialog(context, account, password, phone, code, requestCode, loginCallBack);
    }

    /**
     * Closes only the saved-account, phone-code and SMS dialogs plus the auth page, and leaves
     * every other slot as it is.
     */
    public void closeAllDialogs() {
        dismissLoginDialog();
        dismissAccountLoginDialog();
        dismissSmsDialog();
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    public void onDestroy() {
        dismissPhoneInputDialog();
        dismissCodeDialog();
        dismissVerifyDialog();
        dismissLoginProgress();
        dismissHintDialog();
        dismissLoginDialog();
        dismissAccountLoginDialog();
        dismissLoading();
        dismissNoticeDialog();
        dismissFloatingDialog();
        dismissSmsDialog();
        removeTipsView();
        dismissRegisterDialog();
        dismissAccountDialog();
        dismissPasswordDialog();
        // Clearing the singleton comes after the dismissals, so a later getInstance returns a new
        // manager whose slots and registerInfo are all null.
        instance = null;
    }

    /**
     * Reached from PhoneInputWithFlagCallback with request codes 30 to 33.
     */
    private void showOneKeyLoginDialog(final Context context, final String account, final String password, final String phone, final int requestCode, final SdkLoginListener loginCallBack) {
        // Dismisses any earlier fast-register dialog first, so at most one is referenced.
        // LoginDialogCallback gets the request code together with the account, password and phone.
        dismissPhoneDialog();
        phoneDialog = new FastRegisterDialog(context);
        phoneDialog.setCallback(new LoginDialogCallback(this, loginCallBack, requestCode, context, account, password, phone));
        phoneDialog.show();
    }

    public void updateLoginDialogs(String account, String name2, String account2, String sms) {
        // The result goes only to the first showing dialog, checked in the order loginDialog,
        // accountLoginDialog, phoneDialog. If none is showing, the result is dropped.
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.submitLogin(account, name2, account2, sms);
        } else {
            if (accountLoginDialog != null && accountLoginDialog.isShowing()) {
                accountLoginDialog.submitLogin(account, name2, account2, sms);
            } else {
                if (phoneDialog != null && phoneDialog.isShowing()) {
                    phoneDialog.forwardRegisterResult(account, name2, account2, sms);
                }
            }
        }
    }

    public void showNoticeDialog(final Context context, String tips) {
        ResetPasswordDialog dialog = new ResetPasswordDialog(context, tips);
        // This dialog is not kept in a slot. It is queued under key 95, and Dismiss95Listener
        // receives its dismissal.
        dialog.setOnDismissListener(new Dismiss95Listener(this));
        DialogQueue.getInstance().enqueue(new QueueItem(95, dialog));
    }

    public void checkLoginState(final Context context, final String account, final String pwd, RegisterInfoBean data, final SdkLoginListener loginCallBack) {
        Logger.logVarargs("ShanyanHelper", "====checkLogin====");
        // Back from a failed or left account login: the account dialog again, with that account.
        if (!TextUtils.isEmpty(account)) {
            showLoginDialog(context, account, pwd, data, loginCallBack);
            return;
        }
        // This point is reached only when account is null or empty. With a SIM and a cached
        // one-key result, LocalLoginCallback decides from the status; otherwise the account-login
        // dialog is shown.
        if (NetworkStateUtils.hasSimCard(context)) {
            if (OneKeyLoginManager.getInstance().getLoginResult() != null) {
                OneKeyLoginManager.getInstance().requestCheckFlashStatus(new LocalLoginCallback(this, context, account, pwd, data, loginCallBack));
            } else {
                // With no cached result, this starts a status request and shows account login at
                // once instead of waiting for it.
                OneKeyLoginManager.getInstance().requestFlashStatus();
                showAccountLoginDialog(context, "", data, loginCallBack);
            }
        } else {
            Logger.logVarargs("ShanyanHelper", "checkLogin", "not have SimCard, showDlgLogin");
            showAccountLoginDialog(context, "", data, loginCallBack);
        }
    }

    public void showSmsLoginDialog(final Context context, final String au, final String pw, RegisterInfoBean register, AccountInfo local, final boolean isAutoLogin, final SdkLoginListener loginCallBack) {
        dismissSmsDialog();
        // ShanyanAuthCallback receives the account and password, so it can reopen earlier steps
        // through this manager.
        smsDialog = new ShanyanLoginDialog(context, local, isAutoLogin, new ShanyanAuthCallback(this, context, register, loginCallBack, au, pw));
        smsDialog.show();
        // The floating view is hidden after the dialog is shown. This casts context to Activity.
        CCPaySdk.getInstance().dismissFloating((Activity) context);
    }

    public void showLoginWithRegisterInfo(Context context, String account, String password, RegisterInfoBean data, SdkLoginListener loginCallBack) {
        dismissLoginDialog();
        dismissFloatingDialog();
        // The data stored here is what later calls to loginWithRegisterInfo and
        // showFastRegisterSmsDialog read.
        registerInfo = data;
        showAccountLoginDialog(context, "", data, loginCallBack);
    }

    /**
     * Uses PhoneInputCallback; the variant below differs only in using PhoneInputWithFlagCallback with a
     * flag.
     */
    public void showPhoneInputDialog(final Context context, final String account, final String password, final String account2, final int requestCode, final SdkLoginListener loginCallBack) {
        dismissPhoneInputDialog();
        // LoginDialogCancelListener is built with the password and request code, which the dialog
        // itself does not take.
        phoneInputDialog = new ForgotPwdDialog(context, account, account2, new LoginDialogCancelListener(this, context, password, requestCode, loginCallBack, account, account2));
        phoneInputDialog.show();
    }

    public void showPhoneInputDialogWithFlag(final Context context, final String account, final String password, final String account2, final boolean flag, final int requestCode, final SdkLoginListener loginCallBack) {
        dismissPhoneInputDialog();
        // flag reaches only the listener; the dialog is built exactly as in showPhoneInputDialog.
        phoneInputDialog = new ForgotPwdDialog(context, account, account2, new PhoneInputWithFlagCallback(this, context, password, requestCode, loginCallBack, flag, account, account2));
        phoneInputDialog.show();
    }

    private void showCodeDialog(Context context, String account, String password, String phone, String code, int requestCode, SdkLoginListener loginCallBack) {
        dismissCodeDialog();
        // The callback keeps phone and requestCode, so a cancel can rebuild the phone-input dialog
        // with the same values.
        codeDialog = new ResetPwdDialog(context, account, phone, code, new CodeLoginCallback(this, context, account, password, loginCallBack, phone, requestCode));
        codeDialog.show();
    }

    public void loginWithRegisterInfo(Context context, String msg, String msg2, SdkLoginListener loginCallBack) {
        // msg and msg2 are ignored, and the stored registerInfo is used, which may still be null.
        showAccountLoginDialog(context, "", registerInfo, loginCallBack);
    }

    public void loginWithAccount(Context context, String account, String pwd, RegisterInfoBean data, SdkLoginListener loginCallBack) {
        // Each login method replaces any running progress dialog, builds its notice from one
        // argument, starts the request, and only then shows the dialog. Here the notice and
        // ReopenAccountLoginCallback both use account.
        dismissLoginProgress();
        loginProgressDialog = new LoginingDialog(context, context.getString(R.string.lion_dlg_login_ing_notice, account));
        loginProgressDialog.loginWithPassword(account, pwd, new ReopenAccountLoginCallback(this, loginCallBack, context, account, data));
        loginProgressDialog.show();
    }

    public void loginWithPhone(Context context, String account, String pwd, RegisterInfoBean data, SdkLoginListener loginCallBack) {
        dismissLoginProgress();
        // Here pwd fills the notice and is the value RetryAccountLoginCallback gets, while only
        // account goes to loginWithToken.
        loginProgressDialog = new LoginingDialog(context, context.getString(R.string.lion_dlg_login_ing_notice, pwd));
        loginProgressDialog.loginWithToken(account, new RetryAccountLoginCallback(this, loginCallBack, context, pwd, data));
        loginProgressDialog.show();
    }

    public void loginWithPassword(Context context, String account, String pwd, RegisterInfoBean data, SdkLoginListener loginCallBack) {
        dismissLoginProgress();
        loginProgressDialog = new LoginingDialog(context, context.getString(R.string.lion_dlg_login_ing_notice, account));
        // This calls loginWithPhone on the progress dialog with account and pwd, and
        // RetryAuthLoginCallback receives both.
        loginProgressDialog.loginWithPhone(account, pwd, new RetryAuthLoginCallback(this, loginCallBack, context, account, pwd, data));
        loginProgressDialog.show();
    }

    public void loginWithCode(Context context, String account, String code, RegisterInfoBean data, int requestCode, boolean isTrySms, SdkLoginListener loginCallBack) {
        dismissLoginProgress();
        // As in loginWithPhone, account goes to loginWithToken and code fills the notice.
        // requestCode and isTrySms reach only ModeSwitchLoginCallback, for example 21 and false
        // from LoginPanelCallback.
        loginProgressDialog = new LoginingDialog(context, context.getString(R.string.lion_dlg_login_ing_notice, code));
        loginProgressDialog.loginWithToken(account, new ModeSwitchLoginCallback(this, loginCallBack, requestCode, context, code, data, isTrySms));
        loginProgressDialog.show();
    }

    public void showAccountLoginDialog(Context context, String account, RegisterInfoBean data, SdkLoginListener loginCallBack) {
        dismissAccountLoginDialog();
        // The account passed in both prefills the dialog and becomes LoginPanelCallback's extra.
        accountLoginDialog = new PhoneCodeLoginDialog(context, account, new LoginPanelCallback(this, context, data, loginCallBack, account));
        accountLoginDialog.show();
        // This casts context to Activity to hide the floating view.
        CCPaySdk.getInstance().dismissFloating((Activity) context);
    }

    public void showLoading(Context context, String msg, boolean showCancel) {
        dismissLoading();
        // dismissLoading clears the slot unless dismiss throws. In that case the old reference
        // stays, this check fails, and no new loading dialog is shown.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context, msg, showCancel);
            loadingDialog.show();
        }
    }

    public void showFloatingDialog(Context context, boolean allowPermission, boolean permissionDenied, boolean isPay) {
        // Arguments pass by position: the first boolean becomes isPay, the second the show-limit
        // flag, the third the cancel flag, and denied is null.
        showFloatingDialog(context, allowPermission, permissionDenied, isPay, null);
    }

    public void showFloatingDialog(Context context, boolean isPay, boolean runnable, boolean allowPermission, Runnable denied) {
        // Only one floating dialog is referenced at a time. An earlier one is dismissed and its
        // key 90 removed from the queue before the new one is enqueued under 90.
        if (floatingDialog != null) {
            DialogQueue.getInstance().dismissDialog(floatingDialog);
            DialogQueue.getInstance().removeDialog(90);
        }
        // runnable sets the show limit, allowPermission the cancel flag, and isPay the from-pay
        // flag as well as PayAuthAction's argument.
        floatingDialog = new UserAuthDialog(context)
                .setShowLimit(runnable)
                .setAllowCancel(allowPermission)
                .setFromPay(isPay)
                .setCallback(new PayAuthAction(this, isPay, context, denied));
        floatingDialog.setOnDismissListener(new Dismiss90Listener(this));
        DialogQueue.getInstance().enqueue(new QueueItem(90, floatingDialog));
    }

    public void showPrivacyDialog(Context context, AgreementCallback action) {
        dismissPrivacyDialog();
        // This dialog is neither cancelable nor auto-dismissed, so a button press alone does not
        // close it. closePrivacyDialog is the way to close it from outside.
        privacyDialog = new DialogBuilder(context)
                .setTitle(context.getString(R.string.lion_dlg_privacy_permission_title))
                .setMessage(InputViewUtils.buildPrivacyNoticeText(context))
                .setGravity(Gravity.LEFT)
                .setCancelText(context.getString(R.string.lion_dlg_privacy_permission_disagree))
                .setSureText(context.getString(R.string.lion_dlg_privacy_permission_agree))
                .setCancelable(false)
                .setAutoDismiss(false)
                .setCancelClickListener(new AgreeClickListener(this, action))
                .setSureClickListener(new DisagreeClickListener(this, action))
                .build();
        privacyDialog.show();
    }

    public void showWarmPrompt(Context context, String msg) {
        // Unlike the privacy dialog, auto-dismiss is on here. It is not kept in a slot and is
        // queued under key 80.
        CommonDialog dialog = new DialogBuilder(context)
                .setTitle(context.getString(R.string.lion_dlg_warm_prompt))
                .setMessage(msg)
                .setGravity(Gravity.LEFT)
                .setShowCancel(true)
                .setSureText(context.getString(R.string.lion_dlg_i_known))
                .setCancelable(false)
                .setAutoDismiss(true)
                .build();
        dialog.setOnDismissListener(new Dismiss80Listener(this));
        DialogQueue.getInstance().enqueue(new QueueItem(80, dialog));
    }

    public void showFloatingDialog(Context context, boolean isPay) {
        // Through the four-argument overload this becomes isPay true, show limit true, and the
        // cancel flag equal to the isPay given here. For example, passing false gives isPay true
        // and cancel false.
        showFloatingDialog(context, true, true, isPay);
    }

    public void showFloatingDialog(Context context, boolean isPay, Runnable denied) {
        // This calls the five-argument form directly with the same mapping as the two-argument
        // overload, plus denied.
        showFloatingDialog(context, true, true, isPay, denied);
    }

    public void showTipsView(Context context, LoginAccountBean[] data) {
        removeTipsView();
        // The dialog is kept in tipsView and queued under key 30, so removeTipsView can take it
        // back out of the queue.
        tipsView = new CompareLoginAccountDialog(context, data, new Dismiss30Listener(this));
        DialogQueue.getInstance().enqueue(new QueueItem(30, tipsView));
    }

    private void dismissRegisterDialog() {
        // Each dismiss helper clears its slot only after dismiss returns. If dismiss throws, the
        // exception is printed and the old reference stays.
        try {
            if (registerDialog != null) {
                registerDialog.dismiss();
                registerDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissAccountDialog() {
        try {
            if (accountDialog != null) {
                accountDialog.dismiss();
                accountDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissPasswordDialog() {
        try {
            if (passwordDialog != null) {
                passwordDialog.dismiss();
                passwordDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissCodeDialog() {
        try {
            if (codeDialog != null) {
                codeDialog.dismiss();
                codeDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissVerifyDialog() {
        try {
            if (verifyDialog != null) {
                verifyDialog.dismiss();
                verifyDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissHintDialog() {
        try {
            if (hintDialog != null) {
                hintDialog.dismiss();
                hintDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissNoticeDialog() {
        try {
            if (noticeDialog != null) {
                noticeDialog.dismiss();
                noticeDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeTipsView() {
        if (tipsView != null) {
            // Unlike the other helpers, this one dismisses through DialogQueue and has no
            // try/catch.
            DialogQueue.getInstance().dismissDialog(tipsView);
            tipsView = null;
        }
    }

    private void dismissPrivacyDialog() {
        try {
            if (privacyDialog != null) {
                privacyDialog.dismiss();
                privacyDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissFloatingDialog() {
        try {
            // Here the slot is cleared even when it was already null, though still not when
            // dismiss throws.
            if (floatingDialog != null) floatingDialog.dismiss();
            floatingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissPhoneDialog() {
        try {
            if (phoneDialog != null) {
                phoneDialog.dismiss();
                phoneDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoginDialog() {
        try {
            if (loginDialog != null) {
                loginDialog.dismiss();
                loginDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissAccountLoginDialog() {
        try {
            if (accountLoginDialog != null) {
                accountLoginDialog.dismiss();
                accountLoginDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissSmsDialog() {
        try {
            if (smsDialog != null) {
                smsDialog.dismiss();
                smsDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoginProgress() {
        try {
            if (loginProgressDialog != null) {
                loginProgressDialog.dismiss();
                loginProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissPhoneInputDialog() {
        try {
            if (phoneInputDialog != null) {
                phoneInputDialog.dismiss();
                phoneInputDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Account and password login with the saved accounts; LoginDialogDelegate routes its buttons.
     */
    public void showLoginDialog(Context context, String account, String pwd, RegisterInfoBean data, SdkLoginListener loginCallBack) {
        dismissLoginDialog();
        // Only this dialog receives the password, which comes back from checkLoginState when an
        // account is given.
        loginDialog = new LoginDialog(context, account, pwd, new LoginDialogDelegate(this, context, account, data, loginCallBack));
        loginDialog.show();
    }

    /**
     * Registration by phone, SMS code and password, kept as the verify dialog.
     */
    public void showPhoneRegisterDialog(Context context, String phone, String title, LoginStateListener listener) {
        dismissVerifyDialog();
        // setVerifyDialog stores the dialog in the verify slot and returns it, so it can be shown
        // in the same expression.
        setVerifyDialog(this, new PhoneLoginDialog(context, phone, title, false, listener)).show();
    }

    /**
     * Sends the fast-registration SMS for phone, with the stored register info.
     */
    public void showFastRegisterSmsDialog(Context context, String phone, String smsType, String template, int maxRetries, FastRegisterSmsListener listener) {
        dismissHintDialog();
        // This passes the stored registerInfo, which is null unless showLoginWithRegisterInfo has
        // run on this instance.
        hintDialog = new FastRegisterSmsDialog(context, phone, registerInfo, smsType, template, maxRetries, listener);
        hintDialog.show();
    }

    /**
     * Shows the new account and password after a registration.
     */
    public void showRegisterNoticeDialog(Context context, String account, String password, NoticeDialogListener listener) {
        dismissNoticeDialog();
        noticeDialog = new RegisterNoticeDialog(context, account, password, listener);
        noticeDialog.show();
    }

    /**
     * Asks a logged-in account to bind a phone.
     */
    public void showBindPhoneDialog(Context context, BindPhoneCallback listener) {
        dismissRegisterDialog();
        registerDialog = new LoginBindPhoneDialog(context, listener);
        registerDialog.show();
    }

    /**
     * The phone is bound to more than 15 accounts: log in with it or switch.
     */
    public void showBindPhoneBeyondLimitDialog(Context context, LoginUserBean loginUser, String account, String password, BeyondLimitBindListener listener) {
        dismissAccountDialog();
        // The beyond-limit bind dialog is kept in accountDialog, which onDestroy clears.
        accountDialog = new BindPhoneBeyondLimitDialog(context, loginUser, account, password, listener);
        accountDialog.show();
    }

    /**
     * The phone is bound to 15 accounts or fewer: log in, bind another phone or go on.
     */
    public void showBindPhoneWithinLimitDialog(Context context, LoginUserBean loginUser, String account, String password, WithinLimitBindListener listener) {
        dismissPasswordDialog();
        // The within-limit bind dialog is kept in passwordDialog, which onDestroy clears.
        passwordDialog = new BindPhoneWithinLimitDialog(context, loginUser, account, password, listener);
        passwordDialog.show();
    }
}
