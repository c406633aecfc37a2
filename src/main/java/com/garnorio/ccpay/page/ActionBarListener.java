/*
 * Routes the action bar's two callbacks for the rebate page: close finishes the host activity, and
 * any menu item opens the user's rebate list.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.utils.ActivityNavigator;
import com.garnorio.ccpay.widget.actionbar.ActionBarCallback;

class ActionBarListener implements ActionBarCallback {

    final RebateFragment fragment;

    public ActionBarListener(RebateFragment rebateFragment) {
        this.fragment = rebateFragment;
    }

    @Override
    public void onCloseAction() {
        // Finishing the whole host activity, not just popping the fragment, closes the rebate
        // page.
        RebateFragment.getHostActivityForClose(fragment).finish();
    }

    @Override
    public void onMenuAction(int itemId) {
        // The itemId is ignored, so every menu entry goes to the same rebate list screen.
        ActivityNavigator.openMyRebateList(RebateFragment.getHostActivityForMenu(fragment));
    }
}
