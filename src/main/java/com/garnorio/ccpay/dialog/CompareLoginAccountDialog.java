/*
 * Shows two accounts side by side, each with avatar, shortened nickname and login type, plus a
 * notice and a single acknowledge button. initViews reads accounts[0] into the first column and
 * accounts[1] into the second, so the array must hold at least two entries or an
 * ArrayIndexOutOfBoundsException follows. The button only dismisses; the caller's dismiss listener
 * is reached through a wrapper installed in initViews.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.bean.LoginAccountBean;
import com.garnorio.ccpay.request.ConfigLoadRequest;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.ImageLoaderHelper;
import com.garnorio.ccpay.utils.StringUtils;

/**
 * 比较最后登录账号和当前账号信息的对话框
 */
public class CompareLoginAccountDialog extends BaseDialog {

    /**
     * Index 0 fills the views whose ids end in _1, index 1 those ending in _2.
     */
    private LoginAccountBean[] accounts;
    private DialogInterface.OnDismissListener dismissListener;

    public CompareLoginAccountDialog(Context context, LoginAccountBean[] accounts, DialogInterface.OnDismissListener dismissListener) {
        super(context);
        this.accounts = accounts;
        this.dismissListener = dismissListener;
    }

    /**
     * Read by the dismiss wrapper each time the dialog closes, so a null listener just skips the
     * callback.
     */
    public static DialogInterface.OnDismissListener getDismissListener(CompareLoginAccountDialog dialog) {
        return dialog.dismissListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_compare_login_account_with_last;
    }

    @Override
    public void initViews(View rootView) {
        ImageView iconImage0 = (ImageView) rootView.findViewById(R.id.dlg_compare_login_account_icon_1);
        ImageView iconImage1 = (ImageView) rootView.findViewById(R.id.dlg_compare_login_account_icon_2);
        TextView userName0 = (TextView) rootView.findViewById(R.id.dlg_compare_login_account_user_name_1);
        TextView userName1 = (TextView) rootView.findViewById(R.id.dlg_compare_login_account_user_name_2);
        TextView loginType0 = (TextView) rootView.findViewById(R.id.dlg_compare_login_account_login_type_1);
        TextView loginType1 = (TextView) rootView.findViewById(R.id.dlg_compare_login_account_login_type_2);

        // 头像
        ImageLoaderHelper.displayImage(accounts[0].getIcon(), iconImage0, ImageLoaderHelper.createDisplayOptions(R.drawable.lion_user_avatar));
        // Nicknames are cut by StringUtils.ellipsize with a limit of 6.
        if (!TextUtils.isEmpty(accounts[0].getNickName())) {
            // 昵称
            userName0.setText(StringUtils.ellipsize(accounts[0].getNickName(), 6));
        } else {
            userName0.setText(StringUtils.ellipsize(accounts[0].getNickName(), 6));
        }
        // 登录方式
        loginType0.setText(accounts[0].getLoginType());
        // icon
        ImageLoaderHelper.displayImage(accounts[1].getIcon(), iconImage1, ImageLoaderHelper.createDisplayOptions(R.drawable.lion_user_avatar));
        if (!TextUtils.isEmpty(accounts[1].getNickName())) {
            // 昵称
            userName1.setText(StringUtils.ellipsize(accounts[1].getNickName(), 6));
        } else {
            userName1.setText(StringUtils.ellipsize(accounts[1].getNickName(), 6));
        }
        // 登录方式
        loginType1.setText(accounts[1].getLoginType());

        // The notice is a format string whose single argument comes from
        // ConfigLoadRequest.getAccountQQ for this context.
        TextView notice = (TextView)rootView.findViewById(R.id.dlg_compare_login_account_notice);
        String prefix = ConfigLoadRequest.getAccountQQ(getContext());
        notice.setText(getContext().getString(R.string.lion_dlg_compare_login_account_with_last_notice, prefix));

        rootView.findViewById(R.id.dlg_compare_login_account_i_known).setOnClickListener(new CompareLoginAccountKnownListener(this));
        // A dialog keeps one dismiss listener, so this wrapper replaces any set before initViews,
        // and one set afterwards would replace the wrapper.
        setOnDismissListener(new CompareLoginAccountDismissListener(this));

    }
}
