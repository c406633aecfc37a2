package com.garnorio.ccpay.view.item;

import android.content.Intent;
import android.view.View;

import com.garnorio.ccpay.app.CustomerServiceActivity;

/**
 * Opens the customer service page from the help item of the user centre.
 */
class HelpClickListener implements View.OnClickListener {
    final UserHelpView view;

    public HelpClickListener(UserHelpView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(view.getContext(), CustomerServiceActivity.class);
        if (!(view.getContext() instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        view.getContext().startActivity(intent);
    }
}
