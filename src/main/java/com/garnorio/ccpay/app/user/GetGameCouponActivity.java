/*
 * Shows the unused-coupon fragment under the "get coupon" title and records in user preferences
 * that the user entered the coupon page. A text menu item labelled "my coupon" sits in the
 * actionbar, and tapping it opens the my-coupon screen through the navigator. When destroyed, the
 * activity removes itself from CouponCountdownManager.
 */
package com.garnorio.ccpay.app.user;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.page.base.BaseFragment;
import com.garnorio.ccpay.coupon.UnusedCouponFragment;
import com.garnorio.ccpay.utils.CouponCountdownManager;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.utils.navigation.AntiAddictSystemNavigator;
import com.garnorio.ccpay.utils.preferences.UserPreferences;
import com.garnorio.ccpay.widget.actionbar.menu.ActionbarMenuTextView;
import com.garnorio.pay.sdk.user.R;

/**
 * 描述：领取游戏代金券
 */
public class GetGameCouponActivity extends BaseTitleFragmentActivity {

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_framelayout;
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {

    }

    @Override
    public void initData() {
        super.initData();
        setTitle(R.string.lion_text_get_coupon);

        // Runs on every initData call, so the mark is set again each time the page initialises,
        // not only on the first visit.
        UserPreferences.getInstance().markUserIntoCouponPage();
    }

    @Override
    public void addFragments() {
        super.addFragments();

        // A fragment restored after recreation is already in the container, so adding another
        // would stack two coupon lists.
        if (mFragmentManager.findFragmentById(R.id.lion_layout_framelayout) instanceof UnusedCouponFragment) {
            return;
        }
        BaseFragment unusedCouponFragment = new UnusedCouponFragment();
        // The context is given to the fragment before the transaction commits, so it is set before
        // the fragment is attached.
        unusedCouponFragment.setContext(this);
        FragmentManager fragmentManager = this.mFragmentManager;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, unusedCouponFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void addActionbarMenus() {
        super.addActionbarMenus();
        ActionbarMenuTextView menu = (ActionbarMenuTextView) ViewUtils.inflate(mContext, R.layout.lion_layout_actionbar_menu_text);
        menu.setText(R.string.lion_text_my_coupon);
        // This is the only menu item added here, and onMenuAction does not inspect its id.
        addMenuItem(menu);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from CouponCountdownManager once it is destroyed.
        CouponCountdownManager.getInstance().removeActivity(this);
    }

    @Override
    public void release_BaseTitleFragmentActivity() {

    }

    @Override
    public void onMenuAction(int id) {
        super.onMenuAction(id);
        // Any menu id routed here opens the my-coupon screen, because the id is never compared.
        AntiAddictSystemNavigator.openMyCoupon(mContext);
    }
}
