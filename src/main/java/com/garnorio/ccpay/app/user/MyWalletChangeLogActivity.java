package com.garnorio.ccpay.app.user;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.changelog.ChangeLogFilterListener;
import com.garnorio.ccpay.changelog.ChangeLogFilterView;
import com.garnorio.ccpay.changelog.ChangeLogFragment;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.widget.actionbar.menu.ActionbarMenuTextView;
import com.garnorio.pay.sdk.user.R;

/**
 * 钱包明细: the wallet's records (ChangeLogFragment, pages of 10) with a filter by type
 * (all / recharge / expense) and time (day / week / month / three months) over them
 * (ChangeLogFilterView, opened from the menu; hiding it applies the choice).
 */
public class MyWalletChangeLogActivity extends BaseTitleFragmentActivity implements ChangeLogFilterListener {

    /**
     * The server method of the records, and the filter values in the order of the filter's buttons.
     */
    public static final String CHANGE_LOG_METHOD = "v3.userWallet.changeLog";
    private static final String[] TYPES = {"all", "recharge", "expense"};
    private static final String[] TIMES = {"day", "week", "month", "three_month"};

    private ChangeLogFragment logFragment;
    private ChangeLogFilterView filterView;
    private View filterLayout;
    private int typeIndex;
    private int timeIndex;

    @Override
    public int getLayoutId() {
        return R.layout.lion_activity_user_wallet_change_log;
    }

    @Override
    public void initData() {
        setTitle("钱包明细");
    }

    @Override
    public void addActionbarMenus() {
        super.addActionbarMenus();
        ActionbarMenuTextView menu = (ActionbarMenuTextView) ViewUtils.inflate(mContext, R.layout.lion_layout_actionbar_menu_text);
        menu.setText("筛选");
        addMenuItem(menu);
    }

    @Override
    public void onMenuAction(int itemId) {
        super.onMenuAction(itemId);
        setFilterVisible(filterLayout.getVisibility() != View.VISIBLE);
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {
        filterLayout = findViewById(R.id.lion_activity_wallet_change_log_type);
        Fragment restored = mFragmentManager.findFragmentById(R.id.lion_activity_user_wallet_change_log);
        logFragment = restored instanceof ChangeLogFragment ? (ChangeLogFragment) restored : new ChangeLogFragment();
        logFragment.setQueryParams(CHANGE_LOG_METHOD, TYPES[typeIndex], TIMES[timeIndex]);
        logFragment.attachHost(this);
        Fragment restoredFilter = mFragmentManager.findFragmentById(R.id.lion_activity_wallet_change_log_type);
        filterView = restoredFilter instanceof ChangeLogFilterView ? (ChangeLogFilterView) restoredFilter : new ChangeLogFilterView();
        filterView.attachHost(this);
        filterView.setListener(this);
        if (logFragment == restored) {
            return;
        }
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_activity_user_wallet_change_log, logFragment);
        fragmentTransaction.add(R.id.lion_activity_wallet_change_log_type, filterView);
        fragmentTransaction.commit();
    }

    @Override
    public void setFilterVisible(boolean visible) {
        filterLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            return;
        }
        // A changed choice reloads the records from the first page.
        if (filterView.getTypeIndex() != typeIndex || filterView.getTimeIndex() != timeIndex) {
            typeIndex = filterView.getTypeIndex();
            timeIndex = filterView.getTimeIndex();
            logFragment.setDateRange(TYPES[typeIndex], TIMES[timeIndex]);
        }
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
        if (filterView != null) {
            filterView.setListener(null);
        }
        logFragment = null;
        filterView = null;
    }
}
