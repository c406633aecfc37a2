/*
 * Forwards a click on the filter view's root to its listener as setFilterVisible(false), and does
 * nothing when no listener is set or the view was released.
 */
package com.garnorio.ccpay.changelog;

import android.view.View;

class ChangeLogFilterClickListener implements View.OnClickListener {
    final ChangeLogFilterView owner;

    public ChangeLogFilterClickListener(ChangeLogFilterView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (ChangeLogFilterView.getListener(owner) != null) {
            ChangeLogFilterView.getListener(owner).setFilterVisible(false);
        }
    }
}
