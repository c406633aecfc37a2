/*
 * Account and password login dialog. The constructor stores prefilled account and password text
 * and a LoginDelegate. initViews finds the views, restores that text, and gives each control its
 * own listener object, which reaches back into the dialog through the static accessors.
 * submitLogin forwards credentials to the delegate when one is set. Back presses are ignored and
 * outside touches do not cancel the dialog.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.text.LinkMovement;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.PackageUtils;
import com.garnorio.ccpay.widget.MoreAccountLayout;

public class LoginDialog extends BaseDialog {
    /**
     * Receiver for submitLogin; when it is null, a login submission does nothing.
     */
    private LoginDelegate delegate;
    private LinearLayout accountLayout;
    private EditText accountInput;
    /**
     * Initial password text, written into pwdInput each time initViews runs.
     */
    private String pwdText;
    private EditText pwdInput;
    private LinearLayout pwdLayout;
    /**
     * Account text that initViews writes into accountInput before moving the cursor to its end.
     */
    private String accountText;
    private boolean moreAccountShown;

    public static EditText getPwdInput(LoginDialog dialog) {
        return dialog.pwdInput;
    }

    public static EditText getAccountInput(LoginDialog dialog) {
        return dialog.accountInput;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_login;
    }

    @Override
    public void initViews(View view) {
        getWindow().clearFlags(131072);
        // Outside touches do not close the dialog, and onBackPressed below is empty, so neither
        // the back key nor an outside tap dismisses it.
        setCanceledOnTouchOutside(false);
        accountLayout = (LinearLayout) findViewById(R.id.lion_dlg_input_account_layout);
        pwdLayout = (LinearLayout) findViewById(R.id.lion_dlg_input_pwd_layout);
        accountInput = (EditText) findViewById(R.id.lion_dlg_edit_input_account);
        pwdInput = (EditText) findViewById(R.id.lion_dlg_edit_account_pwd);
        MoreAccountLayout moreAccountLayout = (MoreAccountLayout) findViewById(R.id.lion_dlg_more_account_layout);
        ImageView btnGetMore = (ImageView) findViewById(R.id.lion_dlg_iv_get_more);
        ImageView btnClear = (ImageView) findViewById(R.id.lion_dlg_iv_clear_input);
        TextView btnBack = (TextView) findViewById(R.id.lion_dlg_tv_goto_game);
        TextView btnGotoReg = (TextView) findViewById(R.id.lion_dlg_goto_regiest);
        TextView btnForgot = (TextView) findViewById(R.id.lion_dlg_forgot_pwd);
        TextView btnFastReg = (TextView) findViewById(R.id.lion_dlg_register_fast);
        findViewById(R.id.lion_dlg_login_close).setVisibility(View.GONE);
        ImageView btnUnLock = (ImageView) findViewById(R.id.lion_dlg_edit_account_pwd_scan);
        TextView privacyPolicyView = (TextView) findViewById(R.id.lion_dlg_login_protocol);
        TextView accountAuthView = (TextView) findViewById(R.id.lion_dlg_login_account_auth);

        TextView byPhoneView = (TextView) findViewById(R.id.lion_dlg_login_by_phone);
        // LinkMovement handles taps on the links in the agreement text, and the transparent
        // highlight keeps a tapped link from being painted with a color.
        privacyPolicyView.setMovementMethod(LinkMovement.getInstance());
        privacyPolicyView.setHighlightColor(getContext().getResources().getColor(R.color.lion_common_transparent));
        privacyPolicyView.setText(InputViewUtils.buildAgreeTextWithCallback(mContext,
                new LoginAgreeTextRunnable(this)));
        // The dropdown arrow stays visible only when MoreAccountLayout reports saved accounts.
        if (!moreAccountLayout.hasMoreAccounts()) {
            btnGetMore.setVisibility(View.GONE);
        }
        InputViewUtils.setFocusBackground(accountInput, accountLayout);
        InputViewUtils.setFocusBackground(pwdInput, pwdLayout);
        accountInput.addTextChangedListener(new AccountTextWatcher(this));
        // Touches anywhere on the root view go to LayoutTouchListener, which also receives the
        // account list layout.
        view.setOnTouchListener(new LayoutTouchListener(this, moreAccountLayout));
        // The clear button is first bound to the account field, then kept in step with the field's
        // text by a watcher.
        InputViewUtils.setClearButton(btnClear, accountInput);
        InputViewUtils.addClearButtonWatcher(btnClear, accountInput);
        InputViewUtils.setPasswordToggle(btnUnLock, pwdInput);
        InputViewUtils.setDefaultTextColor((TextView) pwdInput);
        // The stored texts are set after the watchers are added, so AccountTextWatcher and the
        // clear-button watcher see the prefilled account as a text change.
        pwdInput.setText(pwdText);
        accountInput.setText(accountText);
        InputViewUtils.moveCursorToEnd(accountInput);
        // This privacy check view is toggled by ToggleSelectedListener and is also handed to
        // SubmitValidationListener on btnBack.
        View ckService = view.findViewById(R.id.lion_dlg_login_privacy_check);
        ckService.setOnClickListener(new ToggleSelectedListener(this));
        btnGetMore.setOnClickListener(new AccountDropdownClickListener(this, moreAccountLayout));
        // The arrow starts unselected; AccountDropdownClickListener and AccountSelectedCallback
        // share the same account list layout.
        btnGetMore.setSelected(false);
        moreAccountLayout.setOnItemSelectAction(new AccountSelectedCallback(this, moreAccountLayout, btnGetMore));
        btnBack.setOnClickListener(new SubmitValidationListener(this, ckService));
        btnGotoReg.setOnClickListener(new BackClickListener(this));
        btnForgot.setOnClickListener(new LoginForgotPwdClickListener(this));
        btnFastReg.setOnClickListener(new SubmitClickListener(this));
        byPhoneView.setOnClickListener(new RetryClickListener(this));
        // account authorization needs a recent enough market app
        PackageInfo packageInfo = PackageUtils.getPackageInfo(mContext, "com.garnorio.market", 0);
        if (packageInfo != null) {
            if (packageInfo.versionCode < 2020061814) {
                accountAuthView.setVisibility(View.GONE);
            } else {
                accountAuthView.setVisibility(View.VISIBLE);
            }
        } else {
            accountAuthView.setVisibility(View.GONE);
        }
        // The listener is attached even when the view is gone; a gone view receives no taps.
        accountAuthView.setOnClickListener(new DismissClickListener(this));
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Static accessor for the listener classes; it returns null when no delegate was given.
     */
    public static LoginDelegate getDelegate(LoginDialog dialog) {
        return dialog.delegate;
    }

    /**
     * Returns the value it stored, so a caller can set the flag and use it in one expression.
     */
    public static boolean setMoreAccountShown(LoginDialog dialog, boolean shown) {
        dialog.moreAccountShown = shown;
        return shown;
    }

    /**
     * Does nothing when there is no delegate; all four values are passed on unchanged.
     */
    public void submitLogin(String username, String password, String deviceId, String androidId) {
        LoginDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.login(username, password, deviceId, androidId);
        }
    }

    /**
     * Passes a null context to BaseDialog and leaves every field at its default, so submitLogin on
     * such an instance does nothing.
     */
    protected LoginDialog() {
        super(null);
    }

    public LoginDialog(Context context, String account, String password, LoginDelegate delegate) {
        super(context);
        this.accountText = account;
        this.pwdText = password;
        this.delegate = delegate;
    }

    /**
     * Keeps the typed account, so the dialog shows it again when its views are rebuilt.
     */
    public static void setAccountText(LoginDialog dialog, String account) {
        dialog.accountText = account;
    }
}
