/*
 * Opens the rebate form for the fragment's current detail when the modify button is tapped. The
 * tap does nothing while no detail has been bound, since getDetailFrom is still null.
 */
package com.garnorio.ccpay.rebate;

import android.view.View;

import com.garnorio.ccpay.utils.ActivityNavigator;

class ModifyClickListener implements View.OnClickListener {

    final RebateDetailFragment fragment;

    public ModifyClickListener(RebateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (RebateDetailFragment.getDetailFrom(fragment) != null) {
            ActivityNavigator.openRebate(RebateDetailFragment.getActivity(fragment),
                    RebateDetailFragment.getDetailFrom(fragment));
        }
    }

}
