package com.garnorio.ccpay.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.bean.LoginAccountBean;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.ccpay.utils.preferences.UserPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The login dialog's drop-down of saved accounts: every account whose password was saved at
 * login, the latest login first. A row fills the dialog; its "×" forgets that account.
 */
public class MoreAccountLayout extends LinearLayout {

    /**
     * The key under which UserPreferences saves an account's password, after the account name.
     */
    private static final String PASSWORD_KEY_SUFFIX = "_key_account_password";

    private final List<String> accounts = new ArrayList<>();
    private OnAccountSelectedListener listener;
    private String currentAccount;

    public MoreAccountLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MoreAccountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemSelectAction(OnAccountSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The account now typed in the dialog; its row is marked when the list opens.
     */
    public void setCurrentAccount(String account) {
        currentAccount = account;
        loadAccounts();
        buildRows();
    }

    public boolean hasAccounts() {
        loadAccounts();
        return !accounts.isEmpty();
    }

    /**
     * Saved accounts other than the one typed in.
     */
    public boolean hasMoreAccounts() {
        loadAccounts();
        for (String account : accounts) {
            if (!TextUtils.equals(account, currentAccount)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE) {
            loadAccounts();
            buildRows();
        }
        super.setVisibility(visibility);
    }

    private void loadAccounts() {
        accounts.clear();
        UserPreferences preferences = UserPreferences.getInstance();
        for (Map.Entry<String, ?> entry : preferences.getSharedPreferences().getAll().entrySet()) {
            String key = entry.getKey();
            if (key.endsWith(PASSWORD_KEY_SUFFIX) && entry.getValue() instanceof String
                    && !TextUtils.isEmpty((String) entry.getValue())) {
                accounts.add(key.substring(0, key.length() - PASSWORD_KEY_SUFFIX.length()));
            }
        }
        Collections.sort(accounts);
        LoginAccountBean latest = preferences.getLatestUserLoginRecord();
        if (latest != null && accounts.remove(latest.account)) {
            accounts.add(0, latest.account);
        }
    }

    private void buildRows() {
        removeAllViews();
        Context context = getContext();
        int padding = DensityUtils.dip2px(context, 10);
        for (final String account : accounts) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.setSelected(TextUtils.equals(account, currentAccount));
            TextView nameView = new TextView(context);
            nameView.setText(account);
            row.addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            TextView deleteView = new TextView(context);
            deleteView.setText("×");
            deleteView.setTextColor(Color.GRAY);
            deleteView.setPadding(padding, 0, 0, 0);
            row.addView(deleteView);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(account);
                }
            });
            deleteView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserPreferences.getInstance().clearAccountPassword(account);
                    loadAccounts();
                    buildRows();
                    if (accounts.isEmpty() && listener != null) {
                        // With the last record gone, the owner closes the list and its arrow.
                        listener.onAccountSelected("", "");
                    }
                }
            });
            addView(row);
        }
    }

    private void select(String account) {
        if (listener != null) {
            listener.onAccountSelected(account, UserPreferences.getInstance().getAccountPassword(account));
        }
    }
}
