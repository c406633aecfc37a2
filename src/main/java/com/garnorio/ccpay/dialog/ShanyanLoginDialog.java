/*
 * One-tap phone login dialog. From AccountInfo it shows a masked phone number, a slogan and an
 * agreement text. Before the login button starts a login, the privacy check view must be selected,
 * or the agreement must be accepted in the agreement dialog. The tokenLogin flag chooses between a
 * token request and a phone request; both show a loading dialog and report to the LoginListener
 * through the callback classes. Back presses and outside touches do not close the dialog.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.LoginListener;
import com.garnorio.ccpay.bean.AccountInfo;
import com.garnorio.ccpay.request.LocalFlashLoginRequest;
import com.garnorio.ccpay.request.TokenLoginRequest;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.text.LinkMovement;
import com.garnorio.ccpay.utils.InputViewUtils;

public class ShanyanLoginDialog extends BaseDialog {
    /**
     * Supplies the phone number, slogan, agreement name and URL, and the login token; it must be
     * non-null by the time initViews runs.
     */
    private AccountInfo account;
    private LoginListener loginListener;
    private boolean tokenLogin;

    public ShanyanLoginDialog(Context context, AccountInfo account, boolean isLoginByToken, LoginListener loginListener) {
        super(context);
        this.account = account;
        this.loginListener = loginListener;
        this.tokenLogin = isLoginByToken;
    }

    private void loginByPhone() {
        // A loading dialog is shown before the request is posted, and OneKeyLoginCallback.onFinish
        // closes it.
        LoginDialogManager.getInstance().showLoading(mContext, mContext.getString(R.string.lion_dlg_logining), false);
        new LocalFlashLoginRequest(mContext, new OneKeyLoginCallback(this)).postRequest();
    }

    private void loginByToken() {
        LoginDialogManager.getInstance().showLoading(mContext, mContext.getString(R.string.lion_dlg_logining), false);
        // Sends the stored account token with the fixed value 4 as the third argument;
        // TokenLoginCallback closes the loading dialog in onFinish.
        new TokenLoginRequest(mContext, account.token, 4, new TokenLoginCallback(this)).postRequest();
    }

    public static LoginListener getLoginListener(ShanyanLoginDialog dialog) {
        return dialog.loginListener;
    }

    /**
     * This and the other static starter let LoginRunnable reach the private login methods.
     */
    public static void startTokenLogin(ShanyanLoginDialog dialog) {
        dialog.loginByToken();
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_local_sy_auth_login;
    }

    @Override
    public void initViews(View view) {
        setCanceledOnTouchOutside(false);

        TextView title = (TextView) view.findViewById(R.id.lion_dlg_title);
        title.setText(mContext.getString(R.string.lion_shanyan_login_oauth));

        TextView tel = (TextView) view.findViewById(R.id.lion_dlg_sy_auth_phone);
        // Masking keeps the first three characters and everything from index 7 on, so 13800001234
        // becomes 138****1234. A non-empty number shorter than 7 characters makes substring throw.
        if (!TextUtils.isEmpty(this.account.phone)) {
            // mask the middle digits of the phone number
            tel.setText(this.account.phone.substring(0, 3) + "****" + this.account.phone.substring(7));
        }

        TextView tvSlogan = (TextView) view.findViewById(R.id.lion_dlg_sy_auth_slogan);
        // A null slogan leaves the view showing empty text.
        tvSlogan.setText(this.account.slogan);

        View privacyCheckView = view.findViewById(R.id.lion_dlg_sy_auth_privacy_check);
        privacyCheckView.setOnClickListener(new PrivacyCheckClickListener(this));

        TextView privacyView = (TextView) view.findViewById(R.id.lion_dlg_sy_auth_privacy);
        privacyView.setMovementMethod(LinkMovement.getInstance());
        privacyView.setHighlightColor(getContext().getResources().getColor(R.color.lion_common_transparent));
        // The same check view goes into PrivacyCheckRunnable, so the agreement text's callback
        // flips the box just as a tap on it would.
        privacyView.setText(
                InputViewUtils.buildAgreementWithNameText(mContext, account.agreementName, account.agreementUrl,
                        new PrivacyCheckRunnable(this, privacyCheckView)));

        view.findViewById(R.id.layout_actionbar_shanyan_forgot_pwd)
                .setOnClickListener(new ShanyanForgotPwdClickListener(this));
        View view2 = view.findViewById(R.id.layout_actionbar_shanyan_close);
        // The close view is hidden but keeps its listener, so making it visible is enough to
        // enable onClose.
        view2.setVisibility(View.GONE);
        view2.setOnClickListener(new ShanyanCloseClickListener(this));
        view.findViewById(R.id.lion_shanyan_other_login)
                .setOnClickListener(new OtherLoginClickListener(this));
        view.findViewById(R.id.lion_dlg_sy_auth_login_btn)
                .setOnClickListener(new LoginButtonClickListener(this, privacyCheckView));
        // Cancellation is passed on to the listener's onBackPressed, because the dialog's own
        // onBackPressed does nothing.
        setOnCancelListener(new ShanyanCancelListener(this));
    }

    @Override
    public void onBackPressed() {
    }

    public static void startPhoneLogin(ShanyanLoginDialog dialog) {
        dialog.loginByPhone();
    }

    public static boolean isTokenLogin(ShanyanLoginDialog dialog) {
        return dialog.tokenLogin;
    }
}
