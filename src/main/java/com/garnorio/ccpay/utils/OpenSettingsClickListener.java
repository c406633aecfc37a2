/*
 * Confirm-button action for the permission tip dialog: opens the app's system details settings
 * through PermissionManager's static bridge, because openAppSettings itself is private.
 */
package com.garnorio.ccpay.utils;

import android.app.Activity;
import android.view.View;

class OpenSettingsClickListener implements View.OnClickListener {
    final Activity activity;
    final PermissionManager manager;

    public OpenSettingsClickListener(PermissionManager pMan, Activity act) {
    	this.manager = pMan;
        this.activity = act;
    }

    @Override    
    public void onClick(View v) {
        PermissionManager.openAppSettingsFromDialog(manager, activity);
    }
}
